/*
 * Defines a GraphQL query that takes no variables and fetches the monthly climate guide entries
 * together with the localized labels for the climate guide view. The Apollo client sends the
 * document, id and name returned here, then decodes the JSON response through
 * ClimateGuideQuery_ResponseAdapter.Data into Data. Inside Data, each nested class keeps the
 * response's __typename next to a generated fragment object, and the fragment objects hold the
 * actual fields.
 */
package travel.nltg.shared.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import travel.nltg.shared.graphql.adapter.ClimateGuideQuery_ResponseAdapter
import travel.nltg.shared.graphql.fragment.ClimateGuideFragment
import travel.nltg.shared.graphql.fragment.ClimateGuideLocalizationsFragment
import travel.nltg.shared.graphql.selections.ClimateGuideQuerySelections

public class ClimateGuideQuery() : Query<ClimateGuideQuery.Data> {
  /**
   * The query carries no state, so any two instances are equal. Hashing the class keeps hashCode
   * consistent with this equality.
   */
  public override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables, so there is nothing to write.
   */
  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun adapter(): Adapter<Data> = ClimateGuideQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the compiled root field named "data" on the schema's Query type, using the generated
   * selection set for this operation.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = travel.nltg.shared.graphql.type.Query.type 
  ).selections(ClimateGuideQuerySelections.__root).build()

  public data class Data(
    public val climateGuide: List<ClimateGuide?>,
    public val localizations: Localizations,
  ) : Query.Data {
    // The server may return null elements in climateGuide, and this drops them. For example, [a,
    // null, b] becomes [a, b], and an empty list stays empty.
    public fun climateGuideFilterNotNull(): List<ClimateGuide> = climateGuide.filterNotNull()

  }

  public data class ClimateGuide(
    public val __typename: String,
    public val climateGuideFragment: ClimateGuideFragment,
  )

  public data class Localizations(
    public val __typename: String,
    public val climateGuideLocalizationsFragment: ClimateGuideLocalizationsFragment,
  )

  public companion object {
    public const val OPERATION_ID: String = "125e9457a0c5736bdb2f16247b64fc97960656488239761d9276fdecf3754513"

    public const val OPERATION_NAME: String = "ClimateGuide"

    public val OPERATION_DOCUMENT: String = "query ClimateGuide { climateGuide { __typename ...climateGuideFragment } localizations { __typename ...climateGuideLocalizationsFragment } }  fragment websiteFragment on WebsiteItem { href title }  fragment climateGuideDestinationFragment on ClimateGuideDestination { destinationName temperatureMin temperatureMax hoursOfSunPerDay temperatureWater website { __typename ...websiteFragment } }  fragment climateGuideFragment on ClimateGuide { month destinations { __typename ...climateGuideDestinationFragment } }  fragment climateGuideLocalizationsFragment on Localization { climateGuideViewTitle climateGuideViewCellLabelSunshine climateGuideViewCellLabelWaterTemperature }"
  }
}
