/*
 * Describes a GraphQL query with no variables that fetches the myAccount record, in the form the
 * Apollo runtime needs to send it and decode the reply. The runtime reads the id, document and
 * name from the companion constants, parses the JSON through the response adapter into Data, and
 * walks the fields given by rootField. Data wraps one MyAccount object whose fields, including the
 * address and contact entries, are read through MyAccountFragment.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import travel.nltg.shared.graphql.adapter.MyAccountQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.MyAccountFragment
import travel.nltg.shared.graphql.selections.MyAccountQuerySelections

class MyAccountQuery : Query<MyAccountQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = MyAccountQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      travel.nltg.shared.graphql.type.Query.type).selections(MyAccountQuerySelections.__root).build()

  /**
   * No variables are declared in the query text, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      ) {
  }

  /**
   * Any two instances compare equal, since the class has no state, and hashCode hashes the class
   * to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    /**
     * OPERATION_ID identifies the operation
     */
    const val OPERATION_ID: String =
        "cacffe631bffa1d0765a1f797322ed5a6defb72222c4d99e1e1b151231476e32"

    /**
     * OPERATION_DOCUMENT contains the GraphQL source code of the operation
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyAccount { myAccount { __typename ...myAccountFragment } }  fragment addressFragment on Address { country locality postalCode streetAddress careof }  fragment contactInformationFragment on ContactInformation { primary type value }  fragment myAccountFragment on MyAccount { id address { __typename ...addressFragment } birthday email { __typename ...contactInformationFragment } familyName gender givenName logoutTitle membershipId phoneNumber { __typename ...contactInformationFragment } storagePermission wantEmail }"

    /**
     * OPERATION_NAME is the name of the operation
     */
    const val OPERATION_NAME: String = "MyAccount"
  }

  data class Data(
    val myAccount: MyAccount,
  ) : Query.Data

  /**
   * The non-null fragment field means every myAccount result is decoded into a MyAccountFragment,
   * together with its __typename.
   */
  data class MyAccount(
    val __typename: String,
    val myAccountFragment: MyAccountFragment,
  )
}
