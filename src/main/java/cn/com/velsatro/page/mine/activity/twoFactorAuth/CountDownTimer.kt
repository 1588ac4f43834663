/*
 * Emits every integer from seconds down to 0 inclusive, pausing one second after each, as a Flow
 * whose emitting and delays run on Dispatchers.Default.
 */
package cn.com.velsatro.page.mine.activity.twoFactorAuth

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CountDownTimer {
    suspend fun startCourtDown(seconds: Int): Flow<Int> = flow {
        for (i in seconds downTo 0) {
            emit(i)
            delay(1000)
        }
    }.flowOn(Dispatchers.Default)
}
