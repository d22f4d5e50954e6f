/*
 * Bridge handler that turns the placement-type name string in args[0] into one of four
 * PlacementType constants. It decodes the names with HyprMXCoreResolver.decodeString10, so it
 * depends on that class's table.
 */
package com.dralatec.traceback.ads;

import com.hyprmx.android.sdk.placement.PlacementType;

import java.util.List;

final class PlacementTypeFunction implements BridgeHandler.Handler {
        @Override
        public Object handle(List<Object> args, EventListener2 listener) {
            String name = (String) args.get(0);
            // Switches on the hashCode first and confirms with equals, so a name whose hash
            // matches but whose text differs falls to null. A null name throws at hashCode, and a
            // non-String argument throws ClassCastException at the cast.
            switch (name.hashCode()) {
                case -1617199657:
                    if (name.equals(HyprMXClassResolver.HyprMXCoreResolver.decodeString10(7, '\0', 213).intern())) {
                        return PlacementType.INVALID;
                    }
                    break;
                case -1372958932:
                    if (name.equals(HyprMXClassResolver.HyprMXCoreResolver.decodeString10(12, '\ud55a', 201).intern())) {
                        return PlacementType.INTERSTITIAL;
                    }
                    break;
                case -65580248:
                    if (name.equals(HyprMXClassResolver.HyprMXCoreResolver.decodeString10(15, '\0', 220).intern())) {
                        return PlacementType.NOT_INITIALIZED;
                    }
                    break;
                case 543046670:
                    if (name.equals(HyprMXClassResolver.HyprMXCoreResolver.decodeString10(8, '\u4d27', 193).intern())) {
                        return PlacementType.REWARDED;
                    }
                    break;
                default:
                    break;
            }
            // Unknown names give null rather than a PlacementType constant, so callers must handle
            // a null result.
            return null;
        }
    }
