/*
 * Converts an ad type name, taken from the first list element, into an AdProperties.AdType
 * constant. A switch on hashCode narrows the choice, equals against a name decoded by
 * AdBridge.decodeString2 confirms it, and a second switch maps the index to one of five enum
 * values. A name matching none, even one sharing a hash, yields null, and a null element throws
 * NullPointerException at hashCode. It reads AdBridge's keyChars from index 291 to 439 and updates
 * AdBridge's shared counters.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdProperties;

import java.util.List;

final class AdTypeHandler2 implements BridgeHandler.Handler {
    @Override
	public final Object handle(List<Object> objects, EventListener2 eventListener2) {
		String value = (String) objects.get(0);
		int i = -1;
		switch (value.hashCode()) {
			case -1386349364:
				if (value.equals(AdBridge.decodeString2(30, (char) 9416, 291).intern())) {
					int slot = (AdBridge.slotIndex + 103) % 128;
					AdBridge.slotValue = slot;
					slot %= 2;
					i = 0;
				}

				break;
			case -751287757:
				if (value.equals(AdBridge.decodeString2(39, (char) 28948, 401).intern())) {
					i = 4;
				}

				break;
			case 637293896:
				if (value.equals(AdBridge.decodeString2(30, (char) 0, 371).intern())) {
					int slot = (AdBridge.slotIndex + 15) % 128;
					AdBridge.slotValue = slot;
					slot %= 2;
					i = 3;
				}
				break;
			case 787808173:
				if (value.equals(AdBridge.decodeString2(25, (char) 0, 321).intern())) {
					i = 1;
				}

				break;
			case 787808174:
				if (value.equals(AdBridge.decodeString2(25, (char) 25960, 346).intern())) {
					i = 2;
				}
				break;
			default:
				break;
		}
		AdProperties.AdType adType;
		switch (i) {
			case 0:
				adType = AdProperties.AdType.IMAGE_BANNER;
				break;
			case 1:
				adType = AdProperties.AdType.MRAID_1;
				break;
			case 2:
				adType = AdProperties.AdType.MRAID_2;
				int slot = (AdBridge.slotValue + 65) % 128;
				AdBridge.slotIndex = slot;
				if (slot % 2 == 0) {
					int length = ((Object[]) null).length;
				}
				break;
			case 3:
				adType = AdProperties.AdType.INTERSTITIAL;
				break;
			case 4:
				adType = AdProperties.AdType.MODELESS_INTERSTITIAL;
				break;
			default:
				adType = null;
				break;
		}
		return adType;

	}
}
