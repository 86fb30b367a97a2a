package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ObserverReceiver(private val observer: ReceiverObserver) : BroadcastReceiver() {

	override fun onReceive(context: Context?, intent: Intent?) {
		if (intent?.action != null)
			when (intent.action!!) {
				StringDecoder.decode("") -> observer.observers.forEach { it.value.screenOn() }
				StringDecoder.decode("") -> observer.observers.forEach { it.value.userPresent() }
				StringDecoder.decode("") -> observer.observers.forEach { it.value.screenOff() }
			}
	}
}
