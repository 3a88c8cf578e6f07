/*
 * Converts JSON to and from MyAccountFragment values. The top-level adapter reads each known key
 * into a nullable local and then builds the fragment. It throws if a required field never arrived.
 * Address, email and phone number are nested objects. Their adapters first pick out __typename,
 * then rewind the same object and hand it to a shared fragment adapter, so both reads see every
 * field. On writing, each nested adapter puts __typename into the object and lets the fragment
 * adapter add its own fields alongside.
 */
package travel.nltg.shared.graphql.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.ApolloId
import travel.nltg.shared.graphql.ApolloIdAdapter

/**
 * Response adapters
 */
object MyAccountFragmentImpl_ResponseAdapter {
  /**
   * Builds an address from a __typename string plus whatever the address fragment adapter reads
   * from the same object.
   */
  object Address : Adapter<travel.nltg.shared.graphql.fragment.MyAccountFragment.Address> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.MyAccountFragment.Address {
      var __typename: String? = null
    // Scans only for __typename. Any selectName result other than 0 ends the scan, and that
    // includes reaching the end of the object.
    loop@  while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding returns to the start of this object so the fragment adapter can read its keys
      // from the beginning. This relies on the caller wrapping this adapter with obj(true), which
      // buffers the object.
      reader.rewind()
      val addressFragment = AddressFragmentImpl_ResponseAdapter.AddressFragment.fromJson(reader, customScalarAdapters)
      // __typename!! throws when the object carried no __typename key.
      return travel.nltg.shared.graphql.fragment.MyAccountFragment.Address(
        __typename = __typename!!,
        addressFragment = addressFragment
      )
    }

    /**
     * Writes no object start or end itself; the enclosing obj wrapper does that. As a result,
     * __typename and the fragment's fields land in the same JSON object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.MyAccountFragment.Address) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AddressFragmentImpl_ResponseAdapter.AddressFragment.toJson(writer, customScalarAdapters, value.addressFragment)
    }
  }

  /**
   * Same read-then-rewind scheme as Address, but the rewound object is parsed by the contact
   * information fragment adapter.
   */
  object Email : Adapter<travel.nltg.shared.graphql.fragment.MyAccountFragment.Email> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.MyAccountFragment.Email {
      var __typename: String? = null
    loop@  while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val contactInformationFragment = ContactInformationFragmentImpl_ResponseAdapter.ContactInformationFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.MyAccountFragment.Email(
        __typename = __typename!!,
        contactInformationFragment = contactInformationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.MyAccountFragment.Email) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContactInformationFragmentImpl_ResponseAdapter.ContactInformationFragment.toJson(writer, customScalarAdapters, value.contactInformationFragment)
    }
  }

  /**
   * Identical in shape to Email; both pass their remaining fields to the contact information
   * fragment adapter.
   */
  object PhoneNumber : Adapter<travel.nltg.shared.graphql.fragment.MyAccountFragment.PhoneNumber> {
    val RESPONSE_NAMES = listOf<String>("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.MyAccountFragment.PhoneNumber {
      var __typename: String? = null
    loop@  while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      reader.rewind()
      val contactInformationFragment = ContactInformationFragmentImpl_ResponseAdapter.ContactInformationFragment.fromJson(reader, customScalarAdapters)
      return travel.nltg.shared.graphql.fragment.MyAccountFragment.PhoneNumber(
        __typename = __typename!!,
        contactInformationFragment = contactInformationFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.MyAccountFragment.PhoneNumber) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ContactInformationFragmentImpl_ResponseAdapter.ContactInformationFragment.toJson(writer, customScalarAdapters, value.contactInformationFragment)
    }
  }

  object MyAccountFragment : Adapter<travel.nltg.shared.graphql.fragment.MyAccountFragment> {
    /**
     * Order matters: selectName returns an index into this list, and the when branches in fromJson
     * are keyed to those positions. Inserting a name would shift every branch after it.
     */
    val RESPONSE_NAMES = listOf<String>("id", "address", "birthday", "email", "familyName", "gender", "givenName", "logoutTitle", "membershipId", "phoneNumber", "storagePermission", "wantEmail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): travel.nltg.shared.graphql.fragment.MyAccountFragment {
      var id: ApolloId? = null
      var address: travel.nltg.shared.graphql.fragment.MyAccountFragment.Address? = null
      var birthday: String? = null
      var email: travel.nltg.shared.graphql.fragment.MyAccountFragment.Email? = null
      var familyName: String? = null
      var gender: String? = null
      var givenName: String? = null
      var logoutTitle: String? = null
      var membershipId: String? = null
      var phoneNumber: travel.nltg.shared.graphql.fragment.MyAccountFragment.PhoneNumber? = null
      var storagePermission: Boolean? = null
      var wantEmail: Boolean? = null
      // Keys may arrive in any order, and a repeated key overwrites the earlier value. The loop
      // stops once selectName returns an index outside 0..11.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = ApolloIdAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the address object so its adapter can rewind it. nullable() turns a
          // JSON null into a Kotlin null instead of trying to read an object.
          1 -> address = Address.obj(true).nullable().fromJson(reader, customScalarAdapters)
          2 -> birthday = StringAdapter.fromJson(reader, customScalarAdapters)
          // Email has no nullable() wrapper, unlike address and phone number, and it is also
          // checked with !! below.
          3 -> email = Email.obj(true).fromJson(reader, customScalarAdapters)
          4 -> familyName = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> gender = StringAdapter.fromJson(reader, customScalarAdapters)
          6 -> givenName = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> logoutTitle = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> membershipId = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> phoneNumber = PhoneNumber.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> storagePermission = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> wantEmail = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except address and phoneNumber is required, and each !! throws a
      // NullPointerException when its key was missing. For example, a response lacking wantEmail
      // fails here even if all eleven other keys were read.
      return travel.nltg.shared.graphql.fragment.MyAccountFragment(
        id = id!!,
        address = address,
        birthday = birthday!!,
        email = email!!,
        familyName = familyName!!,
        gender = gender!!,
        givenName = givenName!!,
        logoutTitle = logoutTitle!!,
        membershipId = membershipId!!,
        phoneNumber = phoneNumber,
        storagePermission = storagePermission!!,
        wantEmail = wantEmail!!
      )
    }

    /**
     * Writes all twelve keys in RESPONSE_NAMES order. Address and phoneNumber are written as JSON
     * null when absent, not omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: travel.nltg.shared.graphql.fragment.MyAccountFragment) {
      writer.name("id")
      ApolloIdAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("address")
      Address.obj(true).nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("birthday")
      StringAdapter.toJson(writer, customScalarAdapters, value.birthday)
      writer.name("email")
      Email.obj(true).toJson(writer, customScalarAdapters, value.email)
      writer.name("familyName")
      StringAdapter.toJson(writer, customScalarAdapters, value.familyName)
      writer.name("gender")
      StringAdapter.toJson(writer, customScalarAdapters, value.gender)
      writer.name("givenName")
      StringAdapter.toJson(writer, customScalarAdapters, value.givenName)
      writer.name("logoutTitle")
      StringAdapter.toJson(writer, customScalarAdapters, value.logoutTitle)
      writer.name("membershipId")
      StringAdapter.toJson(writer, customScalarAdapters, value.membershipId)
      writer.name("phoneNumber")
      PhoneNumber.obj(true).nullable().toJson(writer, customScalarAdapters, value.phoneNumber)
      writer.name("storagePermission")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.storagePermission)
      writer.name("wantEmail")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.wantEmail)
    }
  }
}
