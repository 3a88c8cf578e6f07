/*
 * Merges two or three flows of Result into a single flow of Result. combine waits until every
 * source has emitted at least once, then emits again each time any source emits, using the latest
 * value from each. The supplied transform runs only when all latest values are Success, and its
 * own Result is passed through unchanged.
 */
package se.ixtalin.capp.domain.common.flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import se.ixtalin.capp.domain.model.common.Result

fun <First, Second, Combined> combineResults(
    flow1: Flow<Result<out First>>,
    flow2: Flow<Result<out Second>>,
    transformFlow: (First, Second) -> Result<Combined>
): Flow<Result<Combined>> {
    return flow1.combine(flow2) { first, second ->
        when {
            // Errors win in argument order, so if several inputs are errors, the earliest flow's
            // error is emitted and the transform is skipped.
            first is Result.Error -> first.copy()
            second is Result.Error -> second.copy()
            first is Result.Success
                && second is Result.Success -> transformFlow(first.value, second.value)
            else -> Result.Error("Failed to merge flows")
        }
    }
}

fun <First, Second, Third, Combined> combineResults(
    flow1: Flow<Result<out First>>,
    flow2: Flow<Result<out Second>>,
    flow3: Flow<Result<out Third>>,
    transformFlow: (First, Second, Third) -> Result<Combined>
): Flow<Result<Combined>> {
    return combine(flow1, flow2, flow3) { first, second, third ->
        when {
            first is Result.Error -> first.copy()
            second is Result.Error -> second.copy()
            third is Result.Error -> third.copy()
            // Reached only when no input is an Error but at least one is some other Result state;
            // that combination is reported as a fixed error message.
            first is Result.Success
                && second is Result.Success
                && third is Result.Success -> transformFlow(first.value, second.value, third.value)
            else -> Result.Error("Failed to merge flows")
        }
    }
}
