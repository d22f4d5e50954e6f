/*
 * Connects the IronSource mediation SDK to the agent's bridge layer. findClassInternal maps a
 * requested class name to an SDK class or to one of this file's proxy classes. createHandlers
 * builds a table of named handlers that either read SDK state or wrap an SDK listener in a proxy.
 * Each proxy implements one SDK listener interface, and on every callback it first reports the
 * event name and arguments through the inherited dispatch with its stored EventListener2, then
 * forwards the call to the wrapped listener if there is one. Class, handler and event names are
 * all built at runtime by decodeString helpers, and the outer helper reads a static table that the
 * static initializer fills during class initialization.
 */
package com.dralatec.traceback.ads;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.mediationsdk.AbstractAdapter;
import com.ironsource.mediationsdk.BannerCallbackThrottler;
import com.ironsource.mediationsdk.BannerManager;
import com.ironsource.mediationsdk.BannerSmash;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.IronSourceObject;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.BannerAdapterApi;
import com.ironsource.mediationsdk.sdk.BannerListener;
import com.ironsource.mediationsdk.sdk.BannerManagerListener;
import com.ironsource.mediationsdk.sdk.BannerSmashListener;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoApi;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoManagerListener;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.mediationsdk.utils.RewardedVideoHelper;
import com.ironsource.sdk.ISNAdView.ISNAdView;
import com.ironsource.sdk.controller.ControllerActivity;
import com.ironsource.sdk.controller.InterstitialActivity;
import com.ironsource.sdk.controller.IronSourceWebView;
import com.ironsource.sdk.controller.OpenUrlActivity;
import com.ironsource.sdk.controller.VideoEventsListener;
import com.ironsource.sdk.controller.WebController;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Final BridgeHandler subclass. Every key it compares or registers comes from the outer
 * decodeString, so it relies on the static initializer at the bottom having filled decodeTable and
 * decodeKey, which class initialization guarantees before any instance method runs.
 */
public final class IronSourceBridge extends BridgeHandler {

    /**
     * Passes the name and agent straight to BridgeHandler. The name is not kept here, and
     * getDefaultName reports the SDK version instead.
     */
    public IronSourceBridge(String name, IAgent agent) {
        super(name, agent);
    }

    /**
     * Tests fqn against each decoded name in turn and returns the class of the first match, or
     * null if nothing matches. Four classes accept either of two alternative names. A null fqn
     * throws NullPointerException at the first equals call.
     */
    @Override
    public final Class findClassInternal(String fqn) {
        // Stays null when no branch matches, and that null is the "unknown class" answer to the
        // caller.
        Class theClass = null;

        // Each comparison decodes its name afresh on every call. No result is cached, so the cost
        // grows with how far down the chain a match lies.
        if (fqn.equals(decodeString(16, '\uc067', 15).intern())) {
            theClass = IronSourceObject.class;
        } else if (fqn.equals(decodeString(18, '\uee33', 75).intern())
                || fqn.equals(decodeString(48, '\0', 93).intern())) {
            theClass = ControllerActivity.class;
        } else if (fqn.equals(decodeString(20, '\u8228', 141).intern())
                || fqn.equals(decodeString(50, '\0', 161).intern())) {
            theClass = InterstitialActivity.class;
        } else if (fqn.equals(decodeString(17, '\ud82b', 211).intern())) {
            theClass = IronSourceWebView.class;
        } else if (fqn.equals(decodeString(13, '\u842f', 228).intern())) {
            theClass = WebController.class;
        } else if (fqn.equals(decodeString(15, '\0', 241).intern())
                || fqn.equals(decodeString(45, '\u3740', 256).intern())) {
            theClass = OpenUrlActivity.class;
        } else if (fqn.equals(decodeString(16, '\udb2b', 40).intern())) {
            theClass = RewardedVideoApi.class;
        } else if (fqn.equals(decodeString(9, '\0', 31).intern())) {
            theClass = Placement.class;
        } else if (fqn.equals(decodeString(19, '\0', 56).intern())) {
            theClass = RewardedVideoHelper.class;
        } else if (fqn.equals(decodeString(15, '\u56f1', 0).intern())) {
            theClass = AbstractAdapter.class;
        } else if (fqn.equals(decodeString(22, '\0', 301).intern())
                || fqn.equals(decodeString(50, '\0', 323).intern())) {
            theClass = IronSourceBannerLayout.class;
        } else if (fqn.equals(decodeString(13, '\0', 373).intern())) {
            theClass = BannerManager.class;
        } else if (fqn.equals(decodeString(11, '\uab55', 386).intern())) {
            theClass = BannerSmash.class;
        } else if (fqn.equals(decodeString(12, '\u7c71', 397).intern())) {
            theClass = ISBannerSize.class;
        } else if (fqn.equals(decodeString(23, '\u38d3', 409).intern())) {
            theClass = BannerCallbackThrottler.class;
        } else if (fqn.equals(decodeString(9, '\ud943', 432).intern())) {
            theClass = ISNAdView.class;
        } else if (fqn.equals(decodeString(19, '\0', 511).intern())) {
            theClass = VideoEventsListener.class;
        } else if (fqn.equals(decodeString(20, '\u18a7', 530).intern())) {
            theClass = InterstitialListener.class;
        } else if (fqn.equals(decodeString(17, '\u69cd', 550).intern())) {
            theClass = OfferwallListener.class;
        } else if (fqn.equals(decodeString(14, '\u578a', 441).intern())) {
            theClass = BannerListener.class;
        } else if (fqn.equals(decodeString(16, '\ub294', 455).intern())) {
            theClass = BannerAdapterApi.class;
        } else if (fqn.equals(decodeString(21, '\0', 471).intern())) {
            theClass = BannerManagerListener.class;
        } else if (fqn.equals(decodeString(19, '\u6ba9', 492).intern())) {
            theClass = BannerSmashListener.class;
        } else if (fqn.equals(decodeString(21, '\0', 567).intern())) {
            theClass = RewardedVideoListener.class;
        } else if (fqn.equals(decodeString(28, '\0', 588).intern())) {
            theClass = RewardedVideoManagerListener.class;
        } else if (fqn.equals(decodeString(22, '\u5327', 616).intern())) {
            // From here on, the branches resolve this file's own proxy inner classes, so callers
            // can look them up by name just like the SDK types.
            theClass = InterstitialProxy.class;
        } else if (fqn.equals(decodeString(19, '\0', 638).intern())) {
            theClass = OfferwallProxy.class;
        } else if (fqn.equals(decodeString(23, '\u71a6', 657).intern())) {
            theClass = RewardedVideoProxy.class;
        } else if (fqn.equals(decodeString(21, '\0', 680).intern())) {
            theClass = VideoEventsProxy.class;
        } else if (fqn.equals(decodeString(16, '\0', 701).intern())) {
            theClass = BannerProxy.class;
        } else if (fqn.equals(decodeString(23, '\0', 717).intern())) {
            theClass = BannerManagerProxy.class;
        } else if (fqn.equals(decodeString(21, '\ufeca', 740).intern())) {
            theClass = BannerSmashProxy.class;
        }

        return theClass;
    }

    /**
     * Returns the SDK version string reported by IronSourceUtils, not the name given to the
     * constructor. The WebView handler compares this value against a decoded version to pick which
     * class to cast to.
     */
    @Override
    public final String getDefaultName() {
        return IronSourceUtils.getSDKVersion();
    }

    @Override
    final Map<String, Handler> createHandlers() {
        Map<String, Handler> map = new HashMap<>();
        // Captured so the anonymous handlers can create inner proxies with bridge.new and call
        // getDefaultName on this instance.
        IronSourceBridge bridge = this;

        // Parameter 0 is the adapter name. The lookup goes through findExistingAdapter, so any
        // failure comes back as null instead of propagating.
        map.put(decodeString(19, '\0', 761).intern(), new Handler() {
		@Override
		public final Object handle(List<Object> parameters, EventListener2 context) {
			return IronSourceBridge.findExistingAdapter((String) parameters.get(0));
		}
        });

        // Returns the SDK singleton itself, giving the caller direct access to it.
        map.put(decodeString(8, '\0', 780).intern(), new Handler() {
		@Override
		public final Object handle(List<Object> parameters, EventListener2 context) {
			return IronSourceBridge.getIronSourceObject();
		}
        });

        // Takes no parameters and returns the app key held by the SDK singleton.
        map.put(decodeString(10, '\0', 788).intern(), new Handler() {
		@Override
		public final Object handle(List<Object> parameters, EventListener2 context) {
			return IronSourceBridge.getAppKey();
		}
        });

        // Parameter 0 must be a Placement or null. A null placement yields null.
        map.put(decodeString(16, '\uf6ed', 798).intern(), new Handler() {
		@Override
		public final Object handle(List<Object> parameters, EventListener2 context) {
			return IronSourceBridge.getPlacementName((Placement) parameters.get(0));
		}
        });

        // Parameter 0 must be a RewardedVideoHelper or null. A null helper yields null.
        map.put(decodeString(35, '\uf44d', 814).intern(), new Handler() {
		@Override
		public final Object handle(List<Object> parameters, EventListener2 context) {
			return IronSourceBridge.getHelperPlacementName((RewardedVideoHelper) parameters.get(0));
		}
        });

        // Takes a WebView and a VideoEventsListener and attaches the listener to the WebView,
        // picking the target class by SDK version.
        map.put(decodeString(22, '\0', 849).intern(), new Handler() {
		@Override
		public final Object handle(List<Object> parameters, EventListener2 context) {
			// The intermediate (Object) casts let the code compile against either SDK class. At
			// runtime the object must really be an IronSourceWebView or a WebController, matching
			// the version branch, or a ClassCastException is thrown.
			WebView webView = (WebView) parameters.get(0);
			VideoEventsListener videoListener = (VideoEventsListener) parameters.get(1);
			// SDK versions below the decoded one keep the listener on IronSourceWebView
			if (UrlUtils.compareVersions(bridge.getDefaultName(), decodeString(6, '\0', 1101).intern()) < 0) {
				((IronSourceWebView) (Object) webView).setVideoEventsListener(videoListener);
			} else {
				((WebController) (Object) webView).setVideoEventsListener(videoListener);
			}

			// Always returns null, because the caller wants only the side effect of setting the
			// listener.
			return null;
		}
        });

        // Parameter 0 is an Android Context, passed to the SDK singleton's advertiser-id lookup.
        map.put(decodeString(15, '\0', 871).intern(), new Handler() {
		@Override
		public final Object handle(List<Object> parameters, EventListener2 context) {
			return IronSourceBridge.getAdvertiserId((Context) parameters.get(0));
		}
        });

        // Unlike the Placement handlers, this one has no null guard, so a null layout throws
        // NullPointerException.
        map.put(decodeString(28, '\0', 886).intern(), new Handler() {
		@Override
		public final Object handle(List<Object> parameters, EventListener2 context) {
			return IronSourceBridge.getBannerPlacementName((IronSourceBannerLayout) parameters.get(0));
		}
        });

        // Wraps parameter 0 in a new InterstitialProxy bound to this bridge and the given context.
        // The listener may be null, in which case the proxy only dispatches events.
        map.put(decodeString(28, '\0', 914).intern(), new Handler() {
		@Override
		public final Object handle(List<Object> parameters, EventListener2 context) {
			return bridge.new InterstitialProxy((InterstitialListener) parameters.get(0), context);
		}
        });

        // Same pattern as the other proxy handlers, producing an OfferwallProxy around parameter
        // 0.
        map.put(decodeString(25, '\u3b3d', 942).intern(), new Handler() {
		@Override
		public final Object handle(List<Object> parameters, EventListener2 context) {
			return bridge.new OfferwallProxy((OfferwallListener) parameters.get(0), context);
		}
        });

        // Produces a RewardedVideoProxy around parameter 0 with the caller's context.
        map.put(decodeString(29, '\u5cb4', 967).intern(), new Handler() {
		@Override
		public final Object handle(List<Object> parameters, EventListener2 context) {
			return bridge.new RewardedVideoProxy((RewardedVideoListener) parameters.get(0), context);
		}
        });

        // Produces a VideoEventsProxy. The WebView handler above can then attach it to a WebView.
        map.put(decodeString(27, '\u6cb4', 996).intern(), new Handler() {
		@Override
		public final Object handle(List<Object> parameters, EventListener2 context) {
			return bridge.new VideoEventsProxy((VideoEventsListener) parameters.get(0), context);
		}
        });

        // Produces a BannerProxy around parameter 0.
        map.put(decodeString(22, '\u16e1', 1023).intern(), new Handler() {
		@Override
		public final Object handle(List<Object> parameters, EventListener2 context) {
			return bridge.new BannerProxy((BannerListener) parameters.get(0), context);
		}
        });

        // Produces a BannerManagerProxy around parameter 0.
        map.put(decodeString(29, '\u2a30', 1045).intern(), new Handler() {
		@Override
		public final Object handle(List<Object> parameters, EventListener2 context) {
			return bridge.new BannerManagerProxy((BannerManagerListener) parameters.get(0), context);
		}
        });

        // Produces a BannerSmashProxy around parameter 0.
        map.put(decodeString(27, '\0', 1074).intern(), new Handler() {
		@Override
		public final Object handle(List<Object> parameters, EventListener2 context) {
			return bridge.new BannerSmashProxy((BannerSmashListener) parameters.get(0), context);
		}
        });

        return map;
    }

	/**
	 * Returns the SDK's adapter for className, or null. Catching Throwable rather than Exception
	 * means Errors raised by the lookup also end in null.
	 */
	private static Object findExistingAdapter(String className) {
		Object retval = null;
		try {
			retval =  IronSourceObject.getInstance().getExistingAdapter(className);
		} catch (Throwable e) {
			// a failed lookup is reported as no adapter
		}
		return retval;
	}

    /**
     * Calls getInstance on each use instead of caching, so it always reflects whatever instance
     * the SDK currently returns.
     */
    private static IronSourceObject getIronSourceObject() {
        return IronSourceObject.getInstance();
    }

    /**
     * No null handling. The result is whatever the singleton holds.
     */
    private static String getAppKey() {
        return IronSourceObject.getInstance().getIronSourceAppKey();
    }

    /**
     * Null-safe accessor: a missing placement maps to null instead of throwing.
     */
    private static String getPlacementName(Placement placement) {
        if (placement != null) {
            return placement.getPlacementName();
        }
        return null;
    }

    /**
     * Same null-safe pattern as getPlacementName, but for the rewarded-video helper.
     */
    private static String getHelperPlacementName(RewardedVideoHelper helper) {
        if (helper != null) {
            return helper.getPlacementName();
        }
        return null;
    }

    /**
     * Returns Object so the handler can pass the result through untyped.
     */
    private static Object getAdvertiserId(Context context) {
        return IronSourceObject.getInstance().getAdvertiserId(context);
    }

    /**
     * Dereferences layout directly, so the caller must pass a non-null banner layout.
     */
    private static String getBannerPlacementName(IronSourceBannerLayout layout) {
        return layout.getPlacementName();
    }

    /**
     * Wraps a RewardedVideoListener. Each callback reports the event to the agent first and then
     * forwards it with the same arguments.
     */
    class RewardedVideoProxy implements RewardedVideoListener, CallbackMarker, ListenerHolder {
        /**
         * This class's own decoding table, separate from the outer decodeTable. Its decodeString
         * reads slices from it.
         */
        private static char[] decodeTable = {};
        /**
         * Enclosing bridge captured at construction. Every dispatch goes through it.
         */
        private IronSourceBridge bridge = IronSourceBridge.this;
        /**
         * May be null. Each callback checks it, so a proxy without a listener still reports
         * events.
         */
        private RewardedVideoListener listener;
        /**
         * Passed unchanged to every dispatch so the agent can associate events with the caller
         * that created this proxy.
         */
        private EventListener2 context;
        
        RewardedVideoProxy(RewardedVideoListener listener, EventListener2 context) {
            this.listener = listener;
            this.context = context;
        }
        
        /**
         * Dispatch runs before forwarding, so the agent records the event even if the wrapped
         * listener later throws.
         */
        @Override public void onRewardedVideoAdOpened() {
            bridge.dispatch(this, context, decodeString(false, "", new int[4]).intern());
            if(listener != null) listener.onRewardedVideoAdOpened();
        }
        
        @Override public void onRewardedVideoAdClosed() {
            bridge.dispatch(this, context, decodeString(true, "", new int[4]).intern());
            if(listener != null) listener.onRewardedVideoAdClosed();
        }
        
        /**
         * The availability flag is passed to dispatch after the event name and is then forwarded
         * unchanged.
         */
        @Override public void onRewardedVideoAvailabilityChanged(boolean _availability) {
            bridge.dispatch(this, context, decodeString(true, "", new int[4]).intern(), _availability);
            if(listener != null) listener.onRewardedVideoAvailabilityChanged(_availability);
        }
        
        @Override public void onRewardedVideoAdStarted() {
            bridge.dispatch(this, context, decodeString(true, null, new int[4]).intern());
            if(listener != null) listener.onRewardedVideoAdStarted();
        }
        
        @Override public void onRewardedVideoAdEnded() {
            bridge.dispatch(this, context, decodeString(true, "", new int[4]).intern());
            if(listener != null) listener.onRewardedVideoAdEnded();
        }
        
        /**
         * The Placement reaches both the agent and the wrapped listener as the same reference.
         */
        @Override public void onRewardedVideoAdRewarded(Placement _placement) {
            bridge.dispatch(this, context, decodeString(true, "", new int[4]).intern(), _placement);
            if(listener != null) listener.onRewardedVideoAdRewarded(_placement);
        }
        
        @Override public void onRewardedVideoAdShowFailed(IronSourceError _error) {
            bridge.dispatch(this, context, decodeString(false, "", new int[4]).intern(), _error);
            if(listener != null) listener.onRewardedVideoAdShowFailed(_error);
        }
        
        @Override public void onRewardedVideoAdClicked(Placement _placement) {
            bridge.dispatch(this, context, decodeString(true, "", new int[4]).intern(), _placement);
            if(listener != null) listener.onRewardedVideoAdClicked(_placement);
        }
        
        /**
         * Part of ListenerHolder. Returns the wrapped listener, which may be null.
         */
        @Override public final Object getListener() {
            return listener;
        }
        
        // Rebuilds a string from a slice of the table: bit-expansion, rotation, optional reversal and offset
        private static String decodeString(boolean reverse, String string, int[] p) {
            byte[] g;
            try {
                g = (string != null) ? string.getBytes("ISO-8859-1") : null;
            } catch (UnsupportedEncodingException ex) {
                throw new RuntimeException(ex);
            }
            // p is read as offset, length, copies, shift in that order. The table must hold at
            // least offset+length chars or arraycopy throws, and when a string is given it must
            // supply at least length bytes.
            int offset = p[0], length = p[1], copies = p[2], shift = p[3];
            char[] temp, table = decodeTable;
            temp = new char[length];
            System.arraycopy(table, offset, temp, 0, length);
            if (g != null) {
                char prev = 0;
                // Each char becomes twice its value, plus the bit, minus the previous output char.
                // For example, temp 5 with bit 1 and previous 3 gives 10+1-3 = 8, and that 8
                // becomes the next previous value.
                for (int i = 0; i < length; i++) {
                    if (g[i] == 1) temp[i] = (char) ((temp[i] << 1) + 1 - prev);
                    else temp[i] = (char) ((temp[i] << 1) - prev);
                    prev = temp[i];
                }
            }
            // Rotates left by shift. With length 5 and shift 2, "abcde" becomes "cdeab": the first
            // two chars move to the end and the rest move to the front.
            if (shift > 0) {
                char[] vector = new char[length];
                System.arraycopy(temp, 0, vector, 0, length);
                System.arraycopy(vector, 0, temp, length - shift, shift);
                System.arraycopy(vector, shift, temp, 0, length - shift);
            }
            // Reversal happens after rotation, so swapping these two steps would give a different
            // string whenever both apply.
            if (reverse) {
                char[] vector = new char[length];
                for (int i = 0; i < length; i++) {
                    vector[i] = temp[length - i - 1];
                }
                temp = vector;
            }
            // Subtracts p[2] from every char when it is positive. For example, 70 with p[2] = 2
            // becomes 68. A zero or negative value skips this step.
            if (copies > 0) for (int i = 0; i < length; i++) { temp[i] -= p[2]; }
            return new String(temp);
        }
    }

    /**
     * Wraps an OfferwallListener with the same dispatch-then-forward pattern as the other proxies.
     */
    class OfferwallProxy implements OfferwallListener, CallbackMarker, ListenerHolder {
        /**
         * These four chars are the cipher keys given to CharCipher.transform in declaration order.
         * Changing any of them changes every decoded event name in this class.
         */
        private static char firstKey = '\u9949';
        private static char secondKey = '\udac3';
        private static char thirdKey = '\u2a97';
        private static char fourthKey = '\u7cfa';
        private IronSourceBridge bridge = IronSourceBridge.this;
        private OfferwallListener listener;
        private EventListener2 context;
        
        OfferwallProxy(OfferwallListener listener, EventListener2 context) {
            this.listener = listener;
            this.context = context;
        }
        
        /**
         * Dispatch precedes forwarding, so the agent sees the availability change even if the
         * listener throws.
         */
        @Override public void onOfferwallAvailable(boolean _availability) {
            bridge.dispatch(this, context, decodeString(new String(new char[2])).intern(), _availability);
            if(listener != null) listener.onOfferwallAvailable(_availability);
        }
        
        @Override public void onOfferwallOpened() {
            bridge.dispatch(this, context, decodeString(new String(new char[2])).intern());
            if(listener != null) listener.onOfferwallOpened();
        }
        
        @Override public void onOfferwallShowFailed(IronSourceError _error) {
            bridge.dispatch(this, context, decodeString(new String(new char[2])).intern(), _error);
            if(listener != null) listener.onOfferwallShowFailed(_error);
        }
        
        /**
         * Returns the wrapped listener's answer. Without a listener it returns false after
         * dispatching, so the caller still gets a definite answer.
         */
        @Override public boolean onOfferwallAdCredited(int _credits, int _totalCredits, boolean _totalCreditsFlag) {
            bridge.dispatch(this, context, decodeString(new String(new char[2])).intern(), _credits, _totalCredits, _totalCreditsFlag);
            if(listener != null) return listener.onOfferwallAdCredited(_credits, _totalCredits, _totalCreditsFlag);
            return false;
        }
        
        @Override public void onGetOfferwallCreditsFailed(IronSourceError _error) {
            bridge.dispatch(this, context, decodeString(new String(new char[2])).intern(), _error);
            if(listener != null) listener.onGetOfferwallCreditsFailed(_error);
        }
        
        @Override public void onOfferwallClosed() {
            bridge.dispatch(this, context, decodeString(new String(new char[2])).intern());
            if(listener != null) listener.onOfferwallClosed();
        }
        
        /**
         * Exposes the wrapped listener for ListenerHolder. The value may be null.
         */
        @Override public final Object getListener() {
            return listener;
        }
        
        // Deciphers the input two chars at a time; the first decoded char holds the result length
        private static String decodeString(String string) {
            char[] block = (string != null) ? string.toCharArray() : null;
            // Reads two chars per step, so the input length must be even or block[i + 1] goes out
            // of bounds. A null input throws at block.length.
            char[] temp = new char[block.length], pair = new char[2];
            for (int i = 0; i < block.length; i += 2) {
                pair[0] = block[i]; pair[1] = block[i + 1];
                CharCipher.transform(pair, firstKey, secondKey, thirdKey, fourthKey);
                temp[i] = pair[0]; temp[i + 1] = pair[1];
            }
            // temp[0] gives the result length and the text starts at index 1. The decoded length
            // must not exceed temp.length - 1 or the String constructor throws.
            return new String(temp, 1, (int) temp[0]);
        }
    }

    /**
     * Wraps an InterstitialListener. Every callback dispatches its event name and any error, then
     * forwards the call.
     */
    class InterstitialProxy implements InterstitialListener, CallbackMarker, ListenerHolder {
        /**
         * These three mask values are XORed into every output char of decodeString, together with
         * the key stream.
         */
        private static char decodeMaskChar = '\u2798';
        private static int decodeMaskInt;
        private static long decodeMaskLong;
        private IronSourceBridge bridge = IronSourceBridge.this;
        private InterstitialListener listener;
        private EventListener2 context;

        InterstitialProxy(InterstitialListener listener, EventListener2 context) {
            this.listener = listener;
            this.context = context;
        }
        
        @Override public void onInterstitialAdReady() {
            // The increment and tag arguments vary per callback and feed the key-stream setup in
            // decodeString.
            bridge.dispatch(this, context, decodeString("", 0, "\0\0\0\0", '\u1e59', new String(new char[1])).intern());
            if(listener != null) listener.onInterstitialAdReady();
        }
        
        @Override public void onInterstitialAdLoadFailed(IronSourceError _error) {
            bridge.dispatch(this, context, decodeString("", 2119088589, "\0\0\0\0", '\0', new String(new char[1])).intern(), _error);
            if(listener != null) listener.onInterstitialAdLoadFailed(_error);
        }
        
        @Override public void onInterstitialAdOpened() {
            bridge.dispatch(this, context, decodeString("", -1140545160, "\0\0\0\0", '\u7d78', new String(new char[1])).intern());
            if(listener != null) listener.onInterstitialAdOpened();
        }
        
        @Override public void onInterstitialAdClosed() {
            bridge.dispatch(this, context, decodeString("", 1750219269, "\0\0\0\0", '\u1304', new String(new char[1])).intern());
            if(listener != null) listener.onInterstitialAdClosed();
        }
        
        @Override public void onInterstitialAdShowSucceeded() {
            bridge.dispatch(this, context, decodeString("", 0, "\0\0\0\0", '\0', new String(new char[1])).intern());
            if(listener != null) listener.onInterstitialAdShowSucceeded();
        }
        
        /**
         * The IronSourceError goes to dispatch after the event name and then to the listener
         * unchanged.
         */
        @Override public void onInterstitialAdShowFailed(IronSourceError _error) {
            bridge.dispatch(this, context, decodeString("", 1250678191, "\0\0\0\0", '\0', new String(new char[1])).intern(), _error);
            if(listener != null) listener.onInterstitialAdShowFailed(_error);
        }
        
        @Override public void onInterstitialAdClicked() {
            bridge.dispatch(this, context, decodeString("", 0, "\0\0\0\0", '\ua751', new String(new char[1])).intern());
            if(listener != null) listener.onInterstitialAdClicked();
        }
        
        /**
         * Returns the wrapped listener, which may be null, for ListenerHolder.
         */
        @Override public final Object getListener() {
            return listener;
        }

        // XORs each char with a key stream produced by KeyMixer from the state and key blocks
        private static String decodeString(String string, int increment, String cond, char tag, String number) {
            char[] stateChars = (number != null) ? number.toCharArray() : null;
            char[] keyChars = (cond != null) ? cond.toCharArray() : null;
            char[] chars = (string != null) ? string.toCharArray() : null;
            // Works on clones so that KeyMixer.mix and the setup steps never modify the arrays
            // built from the arguments.
            char[] state = stateChars.clone();
            char[] keys = keyChars.clone();
            // The tag is folded into the first state char. For example, tag 0 leaves state[0]
            // unchanged.
            state[0] = (char) (tag ^ state[0]);
            // The increment is narrowed to a char before adding, so only its low 16 bits count.
            // For example, 65537 adds 1.
            keys[2] += (char) increment;
            int length = chars.length;
            char[] result = new char[length];
            for (int i = 0; i < length; i++) {
                // KeyMixer.mix updates the state for position i before that position's char is
                // read. Position 0 uses state[3] and position 1 uses state[0], so a non-empty
                // input needs at least four state entries.
                KeyMixer.mix(state, keys, i);
                result[i] = (char) (int) (chars[i] ^ state[(i + 3) % 4] ^ decodeMaskLong ^ decodeMaskInt ^ decodeMaskChar);
            }
            return new String(result);
        }
    }

    /**
     * Wraps a BannerSmashListener. It decodes event names with the same pair scheme as
     * OfferwallProxy but with its own keys.
     */
    class BannerSmashProxy implements BannerSmashListener, CallbackMarker, ListenerHolder {
        /**
         * The keys are declared out of order but are passed by name as first, second, third,
         * fourth to CharCipher.transform, so only their values matter.
         */
        private static char thirdKey = '\ub4f2';
        private static char fourthKey = '\u0b44';
        private static char secondKey = '\u4898';
        private static char firstKey = '\uee0c';
        private IronSourceBridge bridge = IronSourceBridge.this;
        private BannerSmashListener listener;
        private EventListener2 context;
        
        BannerSmashProxy(BannerSmashListener listener, EventListener2 context) {
            this.listener = listener;
            this.context = context;
        }
        
        @Override public void onBannerInitSuccess() {
            bridge.dispatch(this, context, decodeString(new String(new char[2])).intern());
            if(listener != null) listener.onBannerInitSuccess();
        }
        
        @Override public void onBannerInitFailed(IronSourceError _error) {
            bridge.dispatch(this, context, decodeString(new String(new char[2])).intern(), _error);
            if(listener != null) listener.onBannerInitFailed(_error);
        }
        
        /**
         * Both the ad view and its layout params go to dispatch, so the agent receives the same
         * objects as the listener.
         */
        @Override public void onBannerAdLoaded(View _adView, FrameLayout.LayoutParams _layoutParams) {
            bridge.dispatch(this, context, decodeString(new String(new char[2])).intern(), _adView, _layoutParams);
            if(listener != null) listener.onBannerAdLoaded(_adView, _layoutParams);
        }
        
        @Override public void onBannerAdLoadFailed(IronSourceError _error) {
            bridge.dispatch(this, context, decodeString(new String(new char[2])).intern(), _error);
            if(listener != null) listener.onBannerAdLoadFailed(_error);
        }
        
        @Override public void onBannerAdClicked() {
            bridge.dispatch(this, context, decodeString(new String(new char[2])).intern());
            if(listener != null) listener.onBannerAdClicked();
        }
        
        @Override public void onBannerAdScreenPresented() {
            bridge.dispatch(this, context, decodeString(new String(new char[2])).intern());
            if(listener != null) listener.onBannerAdScreenPresented();
        }
        
	@Override
        public void onBannerAdScreenDismissed() {	
            // Same dispatch-then-forward order as the other callbacks, just written in block form.
            bridge.dispatch(this, context, decodeString(new String(new char[2])).intern());
            if(listener != null) {
        	listener.onBannerAdScreenDismissed();
            }
        }

        @Override public void onBannerAdLeftApplication() {
            bridge.dispatch(this, context, decodeString(new String(new char[2])).intern());
            if(listener != null) listener.onBannerAdLeftApplication();
        }

        /**
         * Returns the wrapped listener, which may be null.
         */
        @Override public final Object getListener() {
            return listener;
        }
        
        // Deciphers the input two chars at a time; the first decoded char holds the result length
        private static String decodeString(String string) {
            char[] p = (string != null) ? string.toCharArray() : null;
            // As in OfferwallProxy, the input must have even length, and the first decoded char
            // sets how many following chars form the result.
            char[] temp = new char[p.length], pair = new char[2];
            for (int i = 0; i < p.length; i += 2) {
                pair[0] = p[i]; pair[1] = p[i + 1];
                CharCipher.transform(pair, firstKey, secondKey, thirdKey, fourthKey);
                temp[i] = pair[0]; temp[i + 1] = pair[1];
            }
            return new String(temp, 1, (int) temp[0]);
        }
    }

    /**
     * Wraps a BannerManagerListener. Every callback passes the same decoder arguments, so the
     * choice of table path in decodeString decides the event name.
     */
    class BannerManagerProxy implements BannerManagerListener, CallbackMarker, ListenerHolder {
        /**
         * The two flags select the decoding source. decodeFromBytes is checked first, so when both
         * are true the byte path always wins.
         */
        private static boolean decodeFromChars = true;
        private static boolean decodeFromBytes = true;
        /**
         * Subtracted from every table value looked up by decodeString, acting as a base offset.
         */
        private static int shift = 290;
        /**
         * Lookup table indexed by the adjusted source values in decodeString.
         */
        private static char[] decodeTable = {};
        private IronSourceBridge bridge = IronSourceBridge.this;
        private BannerManagerListener listener;
        private EventListener2 context;
        
        BannerManagerProxy(BannerManagerListener listener, EventListener2 context) {
            this.listener = listener;
            this.context = context;
        }
        
        @Override public void onBannerAdLoaded(BannerSmash _smash, View _adView, FrameLayout.LayoutParams _layoutParams) {
            // Passes a null char source, offset 127, null indices and the encoded string. With
            // decodeFromBytes set, only the encoded string is read.
            bridge.dispatch(this, context, decodeString(null, 127, null, "").intern(), _smash, _adView, _layoutParams);
            if(listener != null) listener.onBannerAdLoaded(_smash, _adView, _layoutParams);
        }
        
        @Override public void onBannerAdLoadFailed(IronSourceError _error, BannerSmash _smash, boolean _reload) {
            bridge.dispatch(this, context, decodeString(null, 127, null, "").intern(), _error, _smash, _reload);
            if(listener != null) listener.onBannerAdLoadFailed(_error, _smash, _reload);
        }
        
        @Override public void onBannerAdReloaded(BannerSmash _smash) {
            bridge.dispatch(this, context, decodeString(null, 127, null, "").intern(), _smash);
            if(listener != null) listener.onBannerAdReloaded(_smash);
        }
        
        @Override public void onBannerAdReloadFailed(IronSourceError _error, BannerSmash _smash, boolean _reload) {
            bridge.dispatch(this, context, decodeString(null, 127, null, "").intern(), _error, _smash, _reload);
            if(listener != null) listener.onBannerAdReloadFailed(_error, _smash, _reload);
        }
        
        @Override public void onBannerAdClicked(BannerSmash _smash) {
            bridge.dispatch(this, context, decodeString(null, 127, null, "").intern(), _smash);
            if(listener != null) listener.onBannerAdClicked(_smash);
        }
        
        @Override public void onBannerAdScreenDismissed(BannerSmash _smash) {
            bridge.dispatch(this, context, decodeString(null, 127, null, "").intern(), _smash);
            if(listener != null) listener.onBannerAdScreenDismissed(_smash);
        }
        
        @Override public void onBannerAdScreenPresented(BannerSmash _smash) {
            bridge.dispatch(this, context, decodeString(null, 127, null, "").intern(), _smash);
            if(listener != null) listener.onBannerAdScreenPresented(_smash);
       }
        
        @Override public void onBannerAdLeftApplication(BannerSmash _smash) {
            bridge.dispatch(this, context, decodeString(null, 127, null, "").intern(), _smash);
            if(listener != null) listener.onBannerAdLeftApplication(_smash);
        }
        
        /**
         * Returns the wrapped listener, which may be null.
         */
        @Override public final Object getListener() {
            return listener;
        }
        
        // Looks up each char in the table by index, reading the source back to front
        private static String decodeString(String string, int offset, int[] indices, String encoded) {
            byte[] g;
            try {
                g = (encoded != null) ? encoded.getBytes("ISO-8859-1") : null;
            } catch (UnsupportedEncodingException ex) {
                throw new RuntimeException(ex);
            }
            char[] p = (string != null) ? string.toCharArray() : null;
            char[] table = decodeTable;
            int base = shift;

            // Byte path: the index is the byte plus offset, minus the base. Bytes are signed, so a
            // byte of -1 with offset 127 reads index 126. For example, byte 3 reads table[130],
            // and if that held 400, the result char would be 110.
            if (decodeFromBytes) {
                int length = g.length;

                char[] temp = new char[length];

                for (int i = 0; i < length; i++) {
                    temp[i] = (char) (table[g[length - 1 - i] + offset] - base);
                }

                return new String(temp);
            }
            // Char path: the offset is subtracted here instead of added, and the source is read
            // back to front as in the byte path.
            if (decodeFromChars) {
                int length = p.length;

                char[] temp = new char[length];

                for (int i = 0; i < length; i++) {
                    temp[i] = (char) (table[p[length - 1 - i] - offset] - base);
                }

                return new String(temp);
            }
            // Used only when both flags are false. The indices array is then required, and null
            // throws NullPointerException.
            int length = indices.length;

            char[] temp = new char[length];

            for (int i = 0; i < length; i++) {
                temp[i] = (char) (table[indices[length - 1 - i] - offset] - base);
            }

            return new String(temp);
        }
    }

    /**
     * Wraps a BannerListener. Each callback decodes its event name from a zero-filled source of
     * the given size.
     */
    class BannerProxy implements BannerListener, CallbackMarker, ListenerHolder {
        /**
         * Subtracted after the seed is added, so the net shift per char is seed - 98. A seed of
         * 196 therefore adds 98.
         */
        private static int decodeOffset = 98;
        private IronSourceBridge bridge = IronSourceBridge.this;
        private BannerListener listener;
        private EventListener2 context;
        
        BannerProxy(BannerListener listener, EventListener2 context) {
            this.listener = listener;
            this.context = context;
        }
        
        @Override public void onBannerAdLoaded() {
            // The first and fourth size arguments match, so the loop reads every char of the
            // source. The second argument is the rotation count.
            bridge.dispatch(this, context, decodeString(new String(new char[31]), 21, false, 31, 196).intern());
            if(listener != null) listener.onBannerAdLoaded();
        }
        
        @Override public void onBannerAdLoadFailed(IronSourceError _error) {
            bridge.dispatch(this, context, decodeString(new String(new char[35]), 11, true, 35, 196).intern(), _error);
            if(listener != null) listener.onBannerAdLoadFailed(_error);
        }
        
        @Override public void onBannerAdClicked() {
            bridge.dispatch(this, context, decodeString(new String(new char[32]), 21, false, 32, 196).intern());
            if(listener != null) listener.onBannerAdClicked();
        }
        
        @Override public void onBannerAdScreenPresented() {
            bridge.dispatch(this, context, decodeString(new String(new char[40]), 8, true, 40, 198).intern());
            if(listener != null) listener.onBannerAdScreenPresented();
        }
        
        @Override public void onBannerAdScreenDismissed() {
            bridge.dispatch(this, context, decodeString(new String(new char[40]), 35, true, 40, 198).intern());
            if(listener != null) listener.onBannerAdScreenDismissed();
        }
        
        @Override public void onBannerAdLeftApplication() {
            bridge.dispatch(this, context, decodeString(new String(new char[40]), 17, true, 40, 198).intern());
            if(listener != null) listener.onBannerAdLeftApplication();
        }
        
        @Override public final Object getListener() {
            return listener;
        }
        
        // Shifts each char by the seed, rotates the result left and optionally reverses it
        private static String decodeString(String string, int length, boolean flag, int bytes, int seed) {
            char[] p = (string != null) ? string.toCharArray() : null;
            // bytes sets the output size and must not exceed the source length, or p[i] goes out
            // of bounds.
            char[] temp = new char[bytes];
            for (int i = 0; i < bytes; i++) {
                temp[i] = (char) (p[i] + seed);
                temp[i] -= decodeOffset;
            }
            // Rotates left by the length argument. With 4 chars and a rotation of 1, "abcd"
            // becomes "bcda".
            if (length > 0) {
                char morph[] = new char[bytes];
                System.arraycopy(temp, 0, morph, 0, bytes);
                System.arraycopy(morph, 0, temp, bytes - length, length);
                System.arraycopy(morph, length, temp, 0, bytes - length);
            }
            // Reversal is applied after rotation, so the order of these two steps determines the
            // final string.
            if (flag) {
                char[] morph = new char[bytes];
                for (int i = 0; i < bytes; i++) { morph[i] = temp[bytes - i - 1]; }
                temp = morph;
            }
            return new String(temp);
        }
    }

    /**
     * Wraps a VideoEventsListener. It decodes names with the same table-slice scheme as
     * RewardedVideoProxy but with its own table.
     */
    class VideoEventsProxy implements VideoEventsListener, CallbackMarker, ListenerHolder {
        /**
         * Separate from the other tables. This class's decodeString slices this one only.
         */
        private static char[] decodeTable = {};
        private IronSourceBridge bridge = IronSourceBridge.this;
        private VideoEventsListener listener;
        private EventListener2 context;

        VideoEventsProxy(VideoEventsListener listener, EventListener2 context) {
            this.listener = listener;
            this.context = context;
        }

        /**
         * Dispatch precedes forwarding, so the agent records playback events even when no listener
         * is set.
         */
        @Override public void onVideoStarted() {
            bridge.dispatch(this, context, decodeString(false, "", new int[4]).intern());
            if(listener != null) listener.onVideoStarted();
        }

        @Override public void onVideoPaused() {
            bridge.dispatch(this, context, decodeString(false, "", new int[4]).intern());
            if(listener != null) listener.onVideoPaused();
        }

        @Override public void onVideoResumed() {
            bridge.dispatch(this, context, decodeString(true, "", new int[4]).intern());
            if(listener != null) listener.onVideoResumed();
        }

        @Override public void onVideoEnded() {
            bridge.dispatch(this, context, decodeString(false, "", new int[4]).intern());
            if(listener != null) listener.onVideoEnded();
        }

        @Override public void onVideoStopped() {
            bridge.dispatch(this, context, decodeString(true, "", new int[4]).intern());
            if(listener != null) listener.onVideoStopped();
        }

        /**
         * Returns the wrapped listener, which may be null.
         */
        @Override public final Object getListener() {
            return listener;
        }

        // Rebuilds a string from a slice of the table: bit-expansion, rotation, optional reversal and offset
        private static String decodeString(boolean reverse, String string, int[] p) {
            byte[] g;
            try {
                g = (string != null) ? string.getBytes("ISO-8859-1") : null;
            } catch (UnsupportedEncodingException ex) {
                throw new RuntimeException(ex);
            }
            // Same parameter layout as RewardedVideoProxy: offset, length, copies, shift. The
            // table slice must fit and the byte input must cover length chars.
            int offset = p[0], length = p[1], copies = p[2], shift = p[3];
            char[] temp, table = decodeTable;
            temp = new char[length];
            System.arraycopy(table, offset, temp, 0, length);
            if (g != null) {
                char prev = 0;
                for (int i = 0; i < length; i++) {
                    if (g[i] == 1) temp[i] = (char) ((temp[i] << 1) + 1 - prev);
                    else temp[i] = (char) ((temp[i] << 1) - prev);
                    prev = temp[i];
                }
            }
            // Left rotation by shift, as in RewardedVideoProxy. A shift of 0 skips it.
            if (shift > 0) {
                char[] vector = new char[length];
                System.arraycopy(temp, 0, vector, 0, length);
                System.arraycopy(vector, 0, temp, length - shift, shift);
                System.arraycopy(vector, shift, temp, 0, length - shift);
            }
            if (reverse) {
                char[] vector = new char[length];
                for (int i = 0; i < length; i++) {
                    vector[i] = temp[length - i - 1];
                }
                temp = vector;
            }
            // Subtracts p[2] from each char only when it is positive.
            if (copies > 0) for (int i = 0; i < length; i++) { temp[i] -= p[2]; }
            return new String(temp);
        }
    }

    static {
        // The table holds 1107 chars. The largest read, 6 chars from offset 1101, ends at index
        // 1106, the last slot, so every outer decodeString call fits.
        char[] chars = new char[1107];
        try {
            ByteBuffer.wrap(new byte[2 * 1107]).asCharBuffer().get(chars, 0, 1107);
        } catch (Throwable ex) {
            throw new RuntimeException(ex);
        }
        // After this loop, each slot holds its own index as its value.
        for (int i = 0; i < chars.length; i++) {
            chars[i] = (char) i;
        }
        decodeTable = chars;
        // Key for the XOR stream in the outer decodeString. Each position i mixes in i times this
        // value.
        decodeKey = 8539590829555934276L;
    }

    /**
     * Shared by every outer decodeString call. It is assigned once in the static initializer and
     * only read afterwards.
     */
    private static char[] decodeTable;
    /**
     * Set once in the static initializer. Changing it changes every decoded class and handler
     * name.
     */
    private static long decodeKey;

    // Decodes a string from the shared table, XOR-ing each char with the key stream and the mask
    private static String decodeString(int length, char prefix, int offset) {
        char[] p = new char[length];
        for (int i = 0; i < length; i++) {
            // The multiplication runs in long arithmetic and then everything is narrowed to a
            // char, so only the low 16 bits of the XOR survive. At i = 0 the key term is zero, so
            // the first char is the table entry XOR prefix.
            p[i] = (char) (int) (decodeTable[offset + i] ^ i * decodeKey ^ prefix);
        }
        return new String(p);
    }
}
