package com.dralatec.traceback.ads;

import android.text.TextUtils;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyCustomMessage;
import com.adcolony.sdk.AdColonyEventTracker;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialActivity;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.adcolony.sdk.AdColonyZone;
import com.dralatec.traceback.Advertising;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AdColonyBridge extends BridgeHandler {
    static int stateIndex;
    static int stateCursor = 1;
    private static char[] encodedChars;
    private static long decodeKey;
    
    static {
        String data = "";
        char[] chars = new char[578];
        
        try {
            ByteBuffer.wrap(new byte[2 * 578]).asCharBuffer().get(chars, 0, 578);
            for (int i = 0; i < chars.length; i++) {
                chars[i] = (char) i;
            }
            encodedChars = chars;
            decodeKey = -8362945950731711372L;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
    
    static Object argumentForWrap(List list, Class type) {
        int step = stateCursor + 87;
        stateIndex = step % 128;
        int parity = step % 2;
        Object argument = getChecked(list, 0, type);
        int nextStep = stateIndex + 3;
        stateCursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return argument;
    }
    
    static boolean checkRewardSuccess(AdColonyReward reward) {
        int step = stateCursor + 51;
        stateIndex = step % 128;
        int parity = step % 2;
        boolean success = rewardSuccess(reward);
        int nextStep = stateIndex + 61;
        stateCursor = nextStep % 128;
        if (nextStep % 2 != 0) {
            return success;
        }
        try {
            ((AdColonyBridge) null).superHashCode();
            return success;
        } catch (Throwable failure) {
            throw failure;
        }
    }
    
    static Object argumentForSet(List list, Class type) {
        int step = stateIndex + 75;
        stateCursor = step % 128;
        int parity = step % 2;
        Object argument = getChecked(list, 0, type);
        int nextStep = stateIndex + 111;
        stateCursor = nextStep % 128;
        if (nextStep % 2 != 0) {
            return argument;
        }
        try {
            ((AdColonyBridge) null).superHashCode();
            return argument;
        } catch (Throwable failure) {
            throw failure;
        }
    }
    
    public AdColonyBridge(String name, IAgent agent) {
        super(name, agent);
    }
    
    @Override
    public final Class findClassInternal(String name) {
        int index = -1;
        switch (name.hashCode()) {
            case -2101398755:
                if (name.equals(decodeText(8, '\u0000', 93).intern())) {
                    index = 3;
                }
                break;
            case -1776668871:
                {
                    if (!name.equals(decodeText(21, '\u0000', 252).intern())) {
                        break;
                    }
                    int step = stateIndex + 63;
                    stateCursor = step % 128;
                    index = step % 2 == 0 ? 19 : 12;
                    break;
                }
            case -1526488704:
                if (name.equals(decodeText(22, '\u0000', 127).intern())) {
                    int step = stateCursor + 95;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    index = 6;
                }
                break;
            case -1525291860:
                if (name.equals(decodeText(14, '\uf7bb', 113).intern())) {
                    index = 5;
                }
                break;
            case -1455871255:
                if (name.equals(decodeText(20, '\u291d', 73).intern())) {
                    int step = stateCursor + 53;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    index = 2;
                }
                break;
            case -1072655317:
                if (name.equals(decodeText(30, '\u050d', 297).intern())) {
                    index = 14;
                }
                break;
            case -1005530530:
                if (name.equals(decodeText(17, '\u0000', 177).intern())) {
                    index = 8;
                }
                break;
            case -609160087:
                if (name.equals(decodeText(12, '\u49a7', 101).intern())) {
                    index = 4;
                }
                break;
            case -523281731:
                if (name.equals(decodeText(28, '\ua6e7', 149).intern())) {
                    int step = stateIndex + 61;
                    stateCursor = step % 128;
                    index = step % 2 != 0 ? 7 : 73;
                }
                break;
            case 527257360:
                if (name.equals(decodeText(45, '\u81bf', 28).intern())) {
                    int step = stateIndex + 7;
                    stateCursor = step % 128;
                    int parity = step % 2;
                    index = 1;
                }
                break;
            case 769558808:
                if (name.equals(decodeText(28, '\u0000', 0).intern())) {
                    index = 0;
                }
                break;
            case 1016435671:
                if (name.equals(decodeText(20, '\u0000', 194).intern())) {
                    int step = stateCursor + 9;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    index = 9;
                }
                break;
            case 1029487674:
                if (name.equals(decodeText(18, '\u0000', 214).intern())) {
                    index = 10;
                }
                break;
            case 1984955758:
                if (name.equals(decodeText(24, '\u0000', 273).intern())) {
                    index = 13;
                }
                break;
            case 2075229947:
                if (name.equals(decodeText(20, '\ue1fd', 232).intern())) {
                    int step = stateCursor + 89;
                    stateIndex = step % 128;
                    int parity = step % 2;
                    index = 11;
                }
                break;
            default:
                break;
        }
        
        switch (index) {
            case 0:
            case 1:
                return AdColonyInterstitialActivity.class;
            case 2:
                return AdColonyInterstitial.class;
            case 3:
                {
                    int step = stateIndex + 13;
                    stateCursor = step % 128;
                    int parity = step % 2;
                    return AdColony.class;
                }
            case 4:
                return AdColonyZone.class;
            case 5:
                return AdColonyReward.class;
            case 6:
                return AdColonyRewardListener.class;
            case 7:
                return AdColonyInterstitialListener.class;
            case 8:
                return AdColonyAdOptions.class;
            case 9:
                return AdColonyUserMetadata.class;
            case 10:
                return AdColonyAppOptions.class;
            case 11:
                return AdColonyEventTracker.class;
            case 12:
                return AdColonyCustomMessage.class;
            case 13:
                return AdColonyBridge.RewardListenerProxy.class;
            case 14:
                return AdColonyBridge.InterstitialListenerProxy.class;
            default:
                return null;
        }
    }
    
    @Override
    public final String getDefaultName() {
        String sdkVersion = AdColony.getSDKVersion();
        if (TextUtils.isEmpty(sdkVersion)) {
            int step = stateCursor + 3;
            stateIndex = step % 128;
            int length;
            int offset;
            if (step % 2 == 0) {
                length = 7;
                offset = 327;
            } else {
                length = 49;
                offset = 28585;
            }
            
            return decodeText(length, '\u0000', offset).intern();
        }
        int step = stateIndex + 89;
        stateCursor = step % 128;
        int parity = step % 2;
        return sdkVersion;
    }
    
    @Override
    final Map<String, BridgeHandler.Handler> createHandlers() {
        Map<String, BridgeHandler.Handler> handlers = new HashMap<>();
        handlers.put(decodeText(11, '\ub918', 334).intern(), new InterstitialListenerHandler());
        AdColonyBridge bridge = this;
        handlers.put(decodeText(16, '\u0000', 345).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 context) {
                return createInterstitialProxy(bridge, (AdColonyInterstitialListener) list.get(0), context);
            }
        });
        handlers.put(decodeText(11, '\u7571', 361).intern(), new SetInterstitialListenerHandler());
        handlers.put(decodeText(13, '\u0000', 372).intern(), new InterstitialZoneIdHandler());
        handlers.put(decodeText(9, 'n', 385).intern(), new AdTypeHandler());
        handlers.put(decodeText(17, '\u0000', 394).intern(), new RewardListenerHandler());
        handlers.put(decodeText(22, '\u0000', 411).intern(), new BridgeHandler.Handler() {
            @Override
            public final Object handle(List<Object> list, EventListener2 context) {
                return createRewardProxy(bridge, (AdColonyRewardListener) argumentForWrap(list, AdColonyRewardListener.class),
                        context);
            }
        });
        handlers.put(decodeText(17, '\u0000', 433).intern(), new SetRewardListenerHandler());
        handlers.put(decodeText(8, '\u0000', 450).intern(), new AppOptionHandler());
        handlers.put(decodeText(15, '\udbdd', 458).intern(), new RewardAmountHandler());
        handlers.put(decodeText(13, '\u0000', 473).intern(), new RewardNameHandler());
        handlers.put(decodeText(15, '\u0000', 486).intern(), new RewardZoneHandler());
        handlers.put(decodeText(15, '\uc7a9', 501).intern(), new RewardSuccessHandler());
        handlers.put(decodeText(11, '\u0000', 516).intern(), new ZoneTypeHandler());
        handlers.put(decodeText(21, '\u1140', 527).intern(), new SdkVersionHandler());
        handlers.put(decodeText(10, '\u0000', 548).intern(), new CustomMessageHandler());
        handlers.put(decodeText(14, '\u0000', 558).intern(), new CustomMessageTypeHandler());
        int step = stateIndex + 65;
        stateCursor = step % 128;
        int parity = step % 2;
        return handlers;
    }
    
    private static boolean rewardSuccess(AdColonyReward reward) {
        int step = stateIndex + 81;
        stateCursor = step % 128;
        boolean success;
        if (step % 2 == 0) {
            success = reward.success();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable failure) {
                throw failure;
            }
        } else {
            success = reward.success();
        }
        int nextStep = stateCursor + 29;
        stateIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            try {
                int quotient = 86 / 0;
                return success;
            } catch (Throwable failure) {
                throw failure;
            }
        }
        return success;
    }
    
    static AdColonyInterstitialListener getInterstitialListener(AdColonyInterstitial interstitial) {
        int step = stateIndex + 13;
        stateCursor = step % 128;
        AdColonyInterstitialListener listener;
        if (step % 2 == 0) {
            listener = interstitial.getListener();
            try {
                int quotient = 18 / 0;
            } catch (Throwable failure) {
                throw failure;
            }
        } else {
            listener = interstitial.getListener();
        }
        return listener;
    }
    
    static InterstitialListenerProxy createInterstitialProxy(AdColonyBridge bridge, AdColonyInterstitialListener listener, EventListener2 context) {
        InterstitialListenerProxy proxy = new InterstitialListenerProxy(bridge, listener, context);
        int step = stateIndex + 27;
        stateCursor = step % 128;
        if (step % 2 != 0) {
            return proxy;
        }
        try {
            ((AdColonyBridge) null).superHashCode();
            return proxy;
        } catch (Throwable failure) {
            throw failure;
        }
    }
    
    static void setInterstitialListener(AdColonyInterstitial interstitial, AdColonyInterstitialListener listener) {
        int step = stateCursor + 41;
        stateIndex = step % 128;
        if (step % 2 == 0) {
            interstitial.setListener(listener);
        } else {
            interstitial.setListener(listener);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable failure) {
                throw failure;
            }
        }
        int nextStep = stateIndex + 17;
        stateCursor = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                int quotient = 67 / 0;
                return;
            } catch (Throwable failure) {
                throw failure;
            }
        }
    }
    
    static String getInterstitialZoneId(AdColonyInterstitial interstitial) {
        int step = stateIndex + 99;
        stateCursor = step % 128;
        String zoneId;
        if (step % 2 != 0) {
            zoneId = interstitial.getZoneID();
        } else {
            zoneId = interstitial.getZoneID();
            try {
                int quotient = 50 / 0;
            } catch (Throwable failure) {
                throw failure;
            }
        }
        return zoneId;
    }
    
    static int getAdType(String zoneId) {
        int step = stateIndex + 31;
        stateCursor = step % 128;
        int parity = step % 2;
        if (!AdColony.getZone(zoneId).isRewarded()) {
            int value = Advertising.AdType.INTERSTITIAL.getValue();
            int nextStep = stateIndex + 17;
            stateCursor = nextStep % 128;
            int nextParity = nextStep % 2;
            return value;
        }
        int nextStep = stateIndex + 37;
        stateCursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return Advertising.AdType.REWARDED_VIDEO.getValue();
    }
    
    static AdColonyRewardListener getRewardListener() {
        int step = stateCursor + 121;
        stateIndex = step % 128;
        AdColonyRewardListener rewardListener;
        if (step % 2 != 0) {
            rewardListener = AdColony.getRewardListener();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable failure) {
                throw failure;
            }
        } else {
            rewardListener = AdColony.getRewardListener();
        }
        return rewardListener;
    }
    
    static RewardListenerProxy createRewardProxy(AdColonyBridge bridge, AdColonyRewardListener listener, EventListener2 context) {
        RewardListenerProxy proxy = new RewardListenerProxy(bridge, listener, context);
        int step = stateCursor + 49;
        stateIndex = step % 128;
        int parity = step % 2;
        return proxy;
    }
    
    static void setRewardListener(AdColonyRewardListener listener) {
        int step = stateCursor + 25;
        stateIndex = step % 128;
        int parity = step % 2;
        AdColony.setRewardListener(listener);
        int nextStep = stateCursor + 61;
        stateIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            return;
        }
        try {
            ((AdColonyBridge) null).superHashCode();
            return;
        } catch (Throwable failure) {
            throw failure;
        }
    }
    
    static Object getAppOption() {
        int step = stateCursor + 97;
        stateIndex = step % 128;
        int parity = step % 2;
        Object option = AdColony.getAppOptions().getOption(decodeText(6, '\u0000', 572).intern());
        int nextStep = stateCursor + 87;
        stateIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            return option;
        }
        try {
            ((AdColonyBridge) null).superHashCode();
            return option;
        } catch (Throwable failure) {
            throw failure;
        }
    }
    
    static int getRewardAmount(AdColonyReward reward) {
        int step = stateIndex + 73;
        stateCursor = step % 128;
        int rewardAmount;
        if (step % 2 != 0) {
            rewardAmount = reward.getRewardAmount();
        } else {
            rewardAmount = reward.getRewardAmount();
            try {
                ((AdColonyBridge) null).superHashCode();
            } catch (Throwable failure) {
                throw failure;
            }
        }
        int nextStep = stateIndex + 43;
        stateCursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return rewardAmount;
    }
    
    static String getRewardName(AdColonyReward reward) {
        int step = stateIndex + 1;
        stateCursor = step % 128;
        int parity = step % 2;
        String rewardName = reward.getRewardName();
        int nextStep = stateIndex + 59;
        stateCursor = nextStep % 128;
        if (nextStep % 2 != 0) {
            return rewardName;
        }
        try {
            ((AdColonyBridge) null).superHashCode();
            return rewardName;
        } catch (Throwable failure) {
            throw failure;
        }
    }
    
    static String getRewardZoneId(AdColonyReward reward) {
        int step = stateIndex + 93;
        stateCursor = step % 128;
        int parity = step % 2;
        String zoneId = reward.getZoneID();
        int nextStep = stateIndex + 25;
        stateCursor = nextStep % 128;
        if (nextStep % 2 == 0) {
            try {
                int length = ((Object[]) null).length;
                return zoneId;
            } catch (Throwable failure) {
                throw failure;
            }
        }
        return zoneId;
    }
    
    static int getZoneType(AdColonyZone zone) {
        int step = stateCursor + 47;
        stateIndex = step % 128;
        int parity = step % 2;
        int zoneType = zone.getZoneType();
        int nextStep = stateIndex + 63;
        stateCursor = nextStep % 128;
        int nextParity = nextStep % 2;
        return zoneType;
    }
    
    static String getSdkVersion() {
        int step = stateCursor + 9;
        stateIndex = step % 128;
        String sdkVersion;
        if (step % 2 != 0) {
            sdkVersion = AdColony.getSDKVersion();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable failure) {
                throw failure;
            }
        } else {
            sdkVersion = AdColony.getSDKVersion();
        }
        return sdkVersion;
    }
    
    static String getCustomMessage(AdColonyCustomMessage message) {
        int step = stateCursor + 73;
        stateIndex = step % 128;
        int parity = step % 2;
        String text;
        if (parity == 0) {
            text = message.getMessage();
        } else {
            text = message.getMessage();
            try {
                ((AdColonyBridge) null).superHashCode();
            } catch (Throwable failure) {
                throw failure;
            }
        }
        int nextStep = stateCursor + 45;
        stateIndex = nextStep % 128;
        if (nextStep % 2 == 0) {
            return text;
        }
        try {
            ((AdColonyBridge) null).superHashCode();
            return text;
        } catch (Throwable failure) {
            throw failure;
        }
    }
    
    static String getCustomMessageType(AdColonyCustomMessage message) {
        int step = stateIndex + 21;
        stateCursor = step % 128;
        int parity = step % 2;
        String type = message.getType();
        int nextStep = stateCursor + 45;
        stateIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            try {
                int quotient = 91 / 0;
                return type;
            } catch (Throwable failure) {
                throw failure;
            }
        }
        return type;
    }
    
    // Decodes an obfuscated string from the shared character table.
    private static String decodeText(int length, char key, int offset) {
        char[] chars = new char[length];
        int position = 0;
        while (position < length) {
            int step = stateIndex + 93;
            stateCursor = step % 128;
            if (step % 2 != 0) {
                chars[position] = (char) (int) (encodedChars[offset + position] ^ position * decodeKey ^ key);
                position++;
                continue;
            }
            chars[position] = (char) (int) ((encodedChars[offset % position] & position * decodeKey) / key);
            position += 6;
        }
        
        String text = new String(chars);
        int step = stateCursor + 105;
        stateIndex = step % 128;
        int parity = step % 2;
        return text;
    }
    
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    private int superHashCode() {
        return super.hashCode();
    }
    
    static class InterstitialListenerProxy extends AdColonyInterstitialListener implements CallbackMarker, ListenerHolder {
        private static int stateIndex;
        private static int stateCursor = 1;
        private static char[] encodedChars = new char[413];
        private static long decodeKey = -3152286097085397620L;
        private AdColonyBridge owner;
        private AdColonyInterstitialListener delegate;
        private EventListener2 context;
        
        InterstitialListenerProxy(AdColonyBridge owner, AdColonyInterstitialListener listener, EventListener2 context) {
            super();
            this.owner = owner;
            delegate = listener;
            this.context = context;
        }
        
        @Override
        public void onRequestFilled(AdColonyInterstitial interstitial) {
            this.owner.dispatch(this, this.context, decodeText(44, '\u0000', 0).intern(), interstitial);
            if (this.delegate != null) {
                int step = stateCursor + 109;
                stateIndex = step % 128;
                int parity = step % 2;
                this.delegate.onRequestFilled(interstitial);
                int nextStep = stateCursor + 37;
                stateIndex = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }
        
        @Override
        public void onRequestNotFilled(AdColonyZone zone) {
            int step = stateCursor + 117;
            stateIndex = step % 128;
            if (step % 2 != 0) {
                AdColonyBridge bridge = this.owner;
                EventListener2 listenerContext = this.context;
                String name = decodeText(79, '\u96ad', 34).intern();
                Object[] args = new Object[0];
                args[1] = zone;
                bridge.dispatch(this, listenerContext, name, args);
            } else {
                this.owner.dispatch(this, this.context, decodeText(47, '\u96ad', 44).intern(), zone);
            }
            if (this.delegate != null) {
                int forwardStep = stateIndex + 89;
                stateCursor = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                this.delegate.onRequestNotFilled(zone);
            }
            
            int endStep = stateCursor + 89;
            stateIndex = endStep % 128;
            if (endStep % 2 == 0) {
                return;
            }
            try {
                ((InterstitialListenerProxy) null).superHashCode();
                return;
            } catch (Throwable failure) {
                throw failure;
            }
        }
        
        @Override
        public void onOpened(AdColonyInterstitial interstitial) {
            int step = stateIndex + 37;
            stateCursor = step % 128;
            int parity = step % 2;
            this.owner.dispatch(this, this.context, decodeText(37, '\u0000', 91).intern(), interstitial);
            if (this.delegate != null) {
                int forwardStep = stateIndex + 71;
                stateCursor = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                this.delegate.onOpened(interstitial);
            }
            
            int endStep = stateIndex + 117;
            stateCursor = endStep % 128;
            int endParity = endStep % 2;
        }
        
        @Override
        public void onClosed(AdColonyInterstitial interstitial) {
            int step = stateCursor + 113;
            stateIndex = step % 128;
            int parity = step % 2;
            this.owner.dispatch(this, this.context, decodeText(37, '\u5968', 128).intern(), interstitial);
            if (this.delegate != null) {
                int forwardStep = stateCursor + 99;
                stateIndex = forwardStep % 128;
                if (forwardStep % 2 == 0) {
                    this.delegate.onClosed(interstitial);
                } else {
                    this.delegate.onClosed(interstitial);
                    try {
                        ((InterstitialListenerProxy) null).superHashCode();
                    } catch (Throwable failure) {
                        throw failure;
                    }
                }
            }
        }
        
        @Override
        public void onIAPEvent(AdColonyInterstitial interstitial, String productId, int engagementType) {
            this.owner.dispatch(this, this.context, decodeText(39, '\ud133', 165).intern(), interstitial, productId, Integer.valueOf(engagementType));
            if (this.delegate != null) {
                int forwardStep = stateCursor + 101;
                stateIndex = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                this.delegate.onIAPEvent(interstitial, productId, engagementType);
                int nextStep = stateIndex + 81;
                stateCursor = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            
            int endStep = stateCursor + 1;
            stateIndex = endStep % 128;
            int endParity = endStep % 2;
        }
        
        @Override
        public void onExpiring(AdColonyInterstitial interstitial) {
            int step = stateIndex + 67;
            stateCursor = step % 128;
            if (step % 2 != 0) {
                this.owner.dispatch(this, this.context, decodeText(39, '\u0000', 204).intern(), interstitial);
                if (this.delegate == null) {
                    return;
                }
            } else {
                AdColonyBridge bridge = this.owner;
                EventListener2 listenerContext = this.context;
                String name = decodeText(92, '\u0000', 18130).intern();
                Object[] args = new Object[0];
                args[0] = interstitial;
                bridge.dispatch(this, listenerContext, name, args);
                if (this.delegate == null) {
                    return;
                }
            }
            
            int forwardStep = stateCursor + 21;
            stateIndex = forwardStep % 128;
            int forwardParity = forwardStep % 2;
            this.delegate.onExpiring(interstitial);
            int endStep = stateIndex + 119;
            stateCursor = endStep % 128;
            int endParity = endStep % 2;
        }
        
        @Override
        public void onLeftApplication(AdColonyInterstitial interstitial) {
            int step = stateCursor + 51;
            stateIndex = step % 128;
            int parity = step % 2;
            if (parity != 0) {
                AdColonyBridge bridge = this.owner;
                EventListener2 listenerContext = this.context;
                String name = decodeText(24, '\u0000', 16512).intern();
                Object[] args = new Object[0];
                args[0] = interstitial;
                bridge.dispatch(this, listenerContext, name, args);
                if (this.delegate != null) {
                    this.delegate.onLeftApplication(interstitial);
                }
            } else {
                this.owner.dispatch(this, this.context, decodeText(46, '\u0000', 243).intern(), interstitial);
                if (this.delegate != null) {
                    this.delegate.onLeftApplication(interstitial);
                }
            }
            
            int endStep = stateCursor + 103;
            stateIndex = endStep % 128;
            int endParity = endStep % 2;
        }
        
        @Override
        public void onClicked(AdColonyInterstitial interstitial) {
            this.owner.dispatch(this, this.context, decodeText(38, '\u0000', 289).intern(), interstitial);
            if (this.delegate != null) {
                int forwardStep = stateIndex + 3;
                stateCursor = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                this.delegate.onClicked(interstitial);
            }
            
            int endStep = stateCursor + 105;
            stateIndex = endStep % 128;
            int endParity = endStep % 2;
        }
        
        @Override
        public void onAudioStopped(AdColonyInterstitial interstitial) {
            this.owner.dispatch(this, this.context, decodeText(43, '\u8feb', 327).intern(), interstitial);
            if (this.delegate != null) {
                int forwardStep = stateIndex + 53;
                stateCursor = forwardStep % 128;
                int forwardParity = forwardStep % 2;
                this.delegate.onAudioStopped(interstitial);
                int nextStep = stateIndex + 65;
                stateCursor = nextStep % 128;
                int nextParity = nextStep % 2;
            }
        }
        
        @Override
        public void onAudioStarted(AdColonyInterstitial interstitial) {
            int step = stateCursor + 37;
            stateIndex = step % 128;
            int parity = step % 2;
            if (parity == 0) {
                this.owner.dispatch(this, this.context, decodeText(43, '\u0000', 370).intern(), interstitial);
                if (this.delegate != null) {
                    this.delegate.onAudioStarted(interstitial);
                }
            } else {
                AdColonyBridge bridge = this.owner;
                EventListener2 listenerContext = this.context;
                String name = decodeText(73, '\u0000', 28078).intern();
                Object[] args = new Object[0];
                args[1] = interstitial;
                bridge.dispatch(this, listenerContext, name, args);
                if (this.delegate != null) {
                    this.delegate.onAudioStarted(interstitial);
                }
            }
            
            int endStep = stateIndex + 89;
            stateCursor = endStep % 128;
            int endParity = endStep % 2;
        }
        
        @Override
        public final Object getListener() {
            int step = stateCursor + 83;
            stateIndex = step % 128;
            AdColonyInterstitialListener listener;
            if (step % 2 == 0) {
                listener = this.delegate;
            } else {
                listener = this.delegate;
                try {
                    int length = ((Object[]) null).length;
                } catch (Throwable failure) {
                    throw failure;
                }
            }
            
            int nextStep = stateIndex + 97;
            stateCursor = nextStep % 128;
            int nextParity = nextStep % 2;
            return listener;
        }
        
        // Decodes an obfuscated string from this class's character table.
        private static String decodeText(int length, char key, int offset) {
            char[] chars = new char[length];
            int position = 0;
            while (position < length) {
                int step = stateCursor + 91;
                stateIndex = step % 128;
                int parity = step % 2;
                chars[position] = (char) (int) (encodedChars[offset + position] ^ position * decodeKey ^ key);
                position++;
                int nextStep = stateIndex + 101;
                stateCursor = nextStep % 128;
                int nextParity = nextStep % 2;
            }
            
            String text = new String(chars);
            int step = stateCursor + 101;
            stateIndex = step % 128;
            if (step % 2 == 0) {
                return text;
            }
            try {
                ((InterstitialListenerProxy) null).superHashCode();
                return text;
            } catch (Throwable failure) {
                throw failure;
            }
        }
        
        private int superHashCode() {
            return super.hashCode();
        }
    }
    
    static class RewardListenerProxy extends ForwardingListener<AdColonyRewardListener> implements AdColonyRewardListener, CallbackMarker {
        private static int stateCursor = 1;
        private static int stateIndex;
        private static char[] encodedChars = new char[] {};
        private AdColonyBridge owner;
        private EventListener2 context;
        
        RewardListenerProxy(AdColonyBridge owner, AdColonyRewardListener listener, EventListener2 context) {
            super(listener);
            this.owner = owner;
            this.context = context;
        }
        
        @Override
        public void onReward(AdColonyReward reward) {
            int step = stateIndex + 125;
            stateCursor = step % 128;
            if (step % 2 == 0) {
                AdColonyBridge bridge = this.owner;
                EventListener2 listenerContext = this.context;
                String name = decodeText(true, "", new int[4]).intern();
                Object[] args = new Object[0];
                args[1] = reward;
                bridge.dispatch(this, listenerContext, name, args);
                if (this.getListener() == null) {
                    int endStep = stateCursor + 125;
                    stateIndex = endStep % 128;
                    int endParity = endStep % 2;
                    return;
                }
            } else {
                this.owner.dispatch(this, this.context, decodeText(false, "", new int[4]).intern(), reward);
                if (this.getListener() == null) {
                    int endStep = stateCursor + 125;
                    stateIndex = endStep % 128;
                    int endParity = endStep % 2;
                    return;
                }
            }
            
            this.getListener().onReward(reward);
            int nextStep = stateIndex + 125;
            stateCursor = nextStep % 128;
            int nextParity = nextStep % 2;
            int endStep = stateCursor + 125;
            stateIndex = endStep % 128;
            int endParity = endStep % 2;
        }
        
        // Decodes an obfuscated string from this class's character table.
        private static String decodeText(boolean reverse, String mask, int[] params) {
            Object source = mask;
            int step = stateIndex + 75;
            stateCursor = step % 128;
            try {
                if (step % 2 == 0) {
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable failure) {
                        throw failure;
                    }
                    if (mask != null) {
                        source = mask.getBytes("ISO-8859-1");
                    }
                } else if (mask != null) {
                    source = mask.getBytes("ISO-8859-1");
                }
            } catch (UnsupportedEncodingException undeclared) {
                throw rethrowUnchecked(undeclared);
            }
            
            byte[] bytes = (byte[]) source;
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = RewardListenerProxy.encodedChars;
            char[] copied = new char[count];
            System.arraycopy(table, start, copied, 0, count);
            char[] decoded;
            if (bytes != null) {
                decoded = new char[count];
                char previous = '\u0000';
                
                for (int position = 0; position < count; position++) {
                    if (bytes[position] == 1) {
                        int innerStep = stateIndex + 9;
                        stateCursor = innerStep % 128;
                        if (innerStep % 2 != 0) {
                            decoded[position] = (char) ((copied[position] << 1) + 1 - previous);
                        } else {
                            decoded[position] = (char) ((copied[position] + 1 + 1) / previous);
                        }
                    } else {
                        decoded[position] = (char) ((copied[position] << 1) - previous);
                    }
                    
                    previous = decoded[position];
                }
                int afterStep = stateIndex + 27;
                stateCursor = afterStep % 128;
                int afterParity = afterStep % 2;
            } else {
                decoded = copied;
            }
            
            if (rotation > 0) {
                char[] buffer = new char[count];
                System.arraycopy(decoded, 0, buffer, 0, count);
                int split = count - rotation;
                System.arraycopy(buffer, 0, decoded, split, rotation);
                System.arraycopy(buffer, rotation, decoded, 0, split);
            }
            
            char[] result;
            if (reverse) {
                result = new char[count];
                int position = 0;
                while (position < count) {
                    int loopStep = stateIndex + 63;
                    stateCursor = loopStep % 128;
                    int loopParity = loopStep % 2;
                    result[position] = decoded[count - position - 1];
                    position++;
                    int tailStep = stateIndex + 105;
                    stateCursor = tailStep % 128;
                    int tailParity = tailStep % 2;
                }
            } else {
                result = decoded;
            }
            
            if (shift > 0) {
                for (int position = 0; position < count; position++) {
                    result[position] -= params[2];
                }
            }
            
            return new String(result);
        }
    }
}
