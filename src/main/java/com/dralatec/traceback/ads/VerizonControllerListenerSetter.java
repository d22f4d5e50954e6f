/*
 * Handler that takes a VASTController at index 0 and its VASTControllerListener at index 1, passes
 * both to VerizonAdsBridge.setControllerListener and returns null; a list with fewer than two
 * items throws IndexOutOfBoundsException.
 */
package com.dralatec.traceback.ads;

import com.verizon.ads.vastcontroller.VASTController;

import java.util.List;

final class VerizonControllerListenerSetter implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        VASTController vastController = (VASTController) args.get(0);
        VASTController.VASTControllerListener controllerListener =
                (VASTController.VASTControllerListener) args.get(1);
        VerizonAdsBridge.setControllerListener(vastController, controllerListener);
        return null;
    }
}
