/*
 * Handler that passes a Repository at index 0 and a String tag at index 1 to
 * VungleApiAdapter.readRepository and returns its result; a list with fewer than two items throws
 * IndexOutOfBoundsException.
 */
package com.dralatec.traceback.ads;

import com.vungle.warren.persistence.Repository;

import java.util.List;

final class VungleRepositoryReader implements BridgeHandler.Handler {
    @Override
    public final Object handle(List<Object> args, EventListener2 listener) {
        Repository repository = (Repository) args.get(0);
        String repositoryTag = (String) args.get(1);
        return VungleBridge.VungleApiAdapter.readRepository(repository, repositoryTag);
    }
}
