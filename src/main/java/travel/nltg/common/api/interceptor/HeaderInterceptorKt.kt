/*
 * Top-level mutex shared by every HeaderInterceptor instance, so that only one token refresh runs
 * at a time.
 */
package travel.nltg.common.api.interceptor

import kotlinx.coroutines.sync.Mutex

val refreshMutex = Mutex()
