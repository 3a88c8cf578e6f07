/*
 * Converts the JSON response of MyAccountQuery to and from its Kotlin model. Data reads or writes
 * the "myAccount" field and hands that nested object to MyAccount via obj(true). MyAccount takes
 * __typename in its own loop and then rewinds, so the fragment adapter parses the same object into
 * myAccountFragment.
 */
package travel.nltg.shared.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.MyAccountQuery
import travel.nltg.shared.graphql.fragment.MyAccountFragmentImpl_ResponseAdapter

object MyAccountQuery_ResponseAdapter {

  object Data : Adapter<MyAccountQuery.Data> {
    val RESPONSE_NAMES = listOf("myAccount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyAccountQuery.Data {
      // If "myAccount" never appears, this remains null and the !! in the return throws a
      // NullPointerException.
      var _myAccount: MyAccountQuery.MyAccount? = null
      while (true) {
        // Index 0 is "myAccount"; any other value from selectName stops the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The buffered object adapter from obj(true) holds the whole nested object in memory, so
          // MyAccount.fromJson can rewind over it.
          0 -> _myAccount = MyAccount.obj(true).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return MyAccountQuery.Data(
        myAccount = _myAccount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyAccountQuery.Data
    ) {
      writer.name("myAccount")
      // obj(true) writes the braces of the nested object around the fields MyAccount emits.
      MyAccount.obj(true).toJson(writer, customScalarAdapters,
          value.myAccount)
    }
  }

  object MyAccount : Adapter<MyAccountQuery.MyAccount> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyAccountQuery.MyAccount {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment reads the same object again from the start.
      reader.rewind()
      // The fragment adapter reads every field it needs from the rewound object, independent of
      // the __typename loop.
      val _myAccountFragment =
          MyAccountFragmentImpl_ResponseAdapter.MyAccountFragment.fromJson(reader,
          customScalarAdapters)
      return MyAccountQuery.MyAccount(
        __typename = __typename!!,
        myAccountFragment = _myAccountFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyAccountQuery.MyAccount
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // This writes the fragment's fields into the object already opened by obj, right after
      // __typename.
      MyAccountFragmentImpl_ResponseAdapter.MyAccountFragment.toJson(writer, customScalarAdapters,
          value.myAccountFragment)
    }
  }
}
