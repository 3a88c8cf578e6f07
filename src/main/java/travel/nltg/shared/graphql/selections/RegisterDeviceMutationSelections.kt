/*
 * Describes the registerDevice mutation's selection for Apollo's normalized cache: one non-null
 * DeviceRegistry field called with three variables and returning two optional timestamps.
 */
package travel.nltg.shared.graphql.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import travel.nltg.shared.graphql.type.DeviceRegistry
import travel.nltg.shared.graphql.type.Timestamp

public object RegisterDeviceMutationSelections {
  /**
   * Both timestamps are nullable custom Timestamp scalars, and no __typename or fragment is
   * selected at this level.
   */
  private val __registerDevice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "registerTime",
      type = Timestamp.type
    ).build(),
    CompiledField.Builder(
      name = "lastRegister",
      type = Timestamp.type
    ).build()
  )

  /**
   * Each argument name equals its variable name. deviceId, firebaseToken and notificationsEnabled
   * are all read from the mutation's variables, so each is part of this field's cache key.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "registerDevice",
      type = DeviceRegistry.type.notNull()
    ).arguments(
      listOf(
        CompiledArgument.Builder(
          name = "deviceId",
          value = CompiledVariable("deviceId")
        ).build(),
        CompiledArgument.Builder(
          name = "firebaseToken",
          value = CompiledVariable("firebaseToken")
        ).build(),
        CompiledArgument.Builder(
          name = "notificationsEnabled",
          value = CompiledVariable("notificationsEnabled")
        ).build()
      )
    ).selections(
      selections = __registerDevice
    ).build()
  )
}
