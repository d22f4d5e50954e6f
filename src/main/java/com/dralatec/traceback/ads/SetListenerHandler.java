/*
 * Attaches the AdListener in the second list element to the Ad in the first through
 * Ad.setListener, and returns null because the caller gets no value back; a null listener is
 * handed to the SDK as is.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdListener;

import java.util.List;

final class SetListenerHandler implements BridgeHandler.Handler {
    @Override
	public final Object handle(List<Object> objects, EventListener2 eventListener2) {
		Ad ad = (Ad) objects.get(0);
		AdListener adListener = (AdListener) objects.get(1);
		AdBridge.slotValue = (AdBridge.slotIndex + 49) % 128;
		int slotI2 = AdBridge.slotValue % 2;
		if (slotI2 == 0) {
			ad.setListener(adListener);
		} else {
			ad.setListener(adListener);
			int i = 5 / 0;
		}
		int slotI3 = (AdBridge.slotValue + 49) % 128;
		AdBridge.slotIndex = slotI3;
		if (slotI3 % 2 == 0) {
			((AdBridge) null).hashCode();
		}
		return null;
	}
}
