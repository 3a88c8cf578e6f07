package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * Single shared lock; kotlinx Mutex is not reentrant, so never relock while holding it.
 */
val refreshMutex = Mutex()
