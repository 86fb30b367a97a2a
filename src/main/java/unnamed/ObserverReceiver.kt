/*
 * Broadcast receiver that forwards matching intent actions to every listener in the given
 * ReceiverObserver.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ObserverReceiver(private val observer: ReceiverObserver) : BroadcastReceiver() {

	override fun onReceive(context: Context?, intent: Intent?) {
		// Null intents or actions, and actions matching no branch, are ignored; only the first
		// matching branch runs.
		if (intent?.action != null)
			when (intent.action!!) {
				StringDecryptor.decrypt("") -> observer.observers.forEach { it.value.screenOn() }
				StringDecryptor.decrypt("") -> observer.observers.forEach { it.value.userPresent() }
				StringDecryptor.decrypt("") -> observer.observers.forEach { it.value.screenOff() }
			}
	}
}
