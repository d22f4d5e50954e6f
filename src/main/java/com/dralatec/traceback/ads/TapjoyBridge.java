package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.tapjoy.TJActionRequest;
import com.tapjoy.TJAdUnit;
import com.tapjoy.TJAdUnitActivity;
import com.tapjoy.TJAdUnitJSBridge;
import com.tapjoy.TJAwardCurrencyListener;
import com.tapjoy.TJContentActivity;
import com.tapjoy.TJCurrency;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementData;
import com.tapjoy.TJPlacementListener;
import com.tapjoy.TJPlacementVideoListener;
import com.tapjoy.TJSplitWebView;
import com.tapjoy.TJVideoListener;
import com.tapjoy.TJWebView;
import com.tapjoy.Tapjoy;
import com.tapjoy.mraid.view.ActionHandler;
import com.tapjoy.mraid.view.Browser;
import com.tapjoy.mraid.view.MraidView;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final public class TapjoyBridge extends BridgeHandler {
    // Counters stepped on each call; their parity picks between equivalent code paths.
    static int sequenceCounter = 1;
    static int sequenceCounter2;
    private static char[] stringTable;
    private static long stringKey;

    static {
        try {
            char[] table = new char[927];
            ByteBuffer.wrap(new String(new char[2 * 927])
                    .getBytes("ISO-8859-1")).asCharBuffer().get(table, 0, 927);
            for (int i = 0; i < table.length; i++) {
                table[i] = (char) i;
            }
            stringTable = table;
            stringKey = -2266013749743035933L;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

	public TapjoyBridge(String id, IAgent agent) {
		super(id, agent);
	}
	
	// Resolves an encoded class name to the matching Tapjoy or forwarder class.
	@Override
	final Class findClassInternal(String name) {
		int hashCode = name.hashCode();
		int eleven = 11;
		int nine = 9;
		int one = 1;
		int index = 0;
		lookup: {
			switch (hashCode) {
				case -2068051531:
					if ((!name.equals(decryptString(21, '\u9bce', 441).intern()) ? 0 : one) != 0) {
						index = 24;
						break lookup;
					}
					break;
				case -1983375197:
					if (name.equals(decryptString(15, '\u8057', 403).intern())) {
						index = 22;
						break lookup;
					}
					break;
				case -1982331486:
					if (name.equals(decryptString(25, '\uf478', 518).intern())) {
						index = 28;
						break lookup;
					}
					break;
				case -1687314074:
					if (name.equals(decryptString(29, '\0', 158).intern())) {
						index = 8;
						break lookup;
					}
					break;
				case -1640254126:
					if ((name.equals(decryptString(17, '\0', 43).intern()) ? 0 : one) != 0) {
						break;
					}
					index = 2;
					break lookup;
				case -1628534628:
					if (name.equals(decryptString(9, '\u236f', 187).intern())) {
						int step = sequenceCounter + 27;
						sequenceCounter2 = step % 128;
						if ((step % 2 == 0 ? 0 : one) != 0) {
							index = 126;
							break lookup;
						}
						index = 9;
						break lookup;
					}
					break;
				case -1429063965:
					if (name.equals(decryptString(19, '\u4367', 264).intern())) {
						index = 14;
						break lookup;
					}
					break;
				case -1414965228:
					if (name.equals(decryptString(13, '\u75d8', 103).intern())) {
						index = 5;
						break lookup;
					}
					break;
				case -1147119309:
					{
						if ((name.equals(decryptString(20, '\0', 236).intern()) ? 42 : 80) != 42) {
							break;
						}
						index = 12;
						int step = sequenceCounter2 + 79;
						sequenceCounter = step % 128;
						int parity = step % 2;
						break lookup;
					}
				case -1018346002:
					{
						if ((name.equals(decryptString(26, '\u8d0f', 566).intern()) ? 0 : one) != 0) {
							break;
						}
						int step = sequenceCounter + 59;
						sequenceCounter2 = step % 128;
						if ((step % 2 != 0 ? 93 : eleven) != 93) {
							index = 30;
							break lookup;
						}
						index = 91;
						break lookup;
					}
				case -872754855:
					if (name.equals(decryptString(15, '\ua878', 88).intern())) {
						int step = sequenceCounter + 123;
						sequenceCounter2 = step % 128;
						int parity = step % 2;
						index = 4;
						break lookup;
					}
					break;
				case -721136035:
					if (name.equals(decryptString(8, '\0', 256).intern())) {
						int step = sequenceCounter2 + 27;
						sequenceCounter = step % 128;
						int parity = step % 2;
						index = 13;
						break lookup;
					}
					break;
				case -714673333:
					if (name.equals(decryptString(17, '\uef5b', 501).intern())) {
						index = 27;
						break lookup;
					}
					break;
				case -668579974:
					if (name.equals(decryptString(31, '\0', 196).intern())) {
						index = 10;
						break lookup;
					}
					break;
				case -593336436:
					if (name.equals(decryptString(23, '\u7f2d', 418).intern())) {
						index = 23;
						break lookup;
					}
					break;
				case -217417742:
					if ((!name.equals(decryptString(35, '\0', 116).intern()) ? 0 : one) != 0) {
						index = 6;
						break lookup;
					}
					break;
				case 178410181:
					if (name.equals(decryptString(25, '\0', 476).intern())) {
						int step = sequenceCounter2 + 79;
						sequenceCounter = step % 128;
						int parity = step % 2;
						index = 26;
						break lookup;
					}
					break;
				case 206635148:
					if (name.equals(decryptString(16, '\u7c2e', 0).intern())) {
						break lookup;
					}
					break;
				case 268330895:
					if (!name.equals(decryptString(16, '\0', 366).intern())) {
						index = 1;
					}
					if (index != 1) {
						int step = sequenceCounter2 + 5;
						sequenceCounter = step % 128;
						if (step % 2 == 0) {
							index = 112;
							break lookup;
						}
						index = 19;
						break lookup;
					}
					break;
				case 327820672:
					if (name.equals(decryptString(24, '\u3fd8', 342).intern())) {
						int step = sequenceCounter + 103;
						sequenceCounter2 = step % 128;
						if (step % 2 != 0) {
							index = 16;
							break lookup;
						}
						index = 18;
						break lookup;
					}
					break;
				case 689972341:
					if (name.equals(decryptString(17, '\0', 592).intern())) {
						index = 31;
						break lookup;
					}
					break;
				case 705136807:
					if (name.equals(decryptString(10, '\u69e2', 382).intern())) {
						index = 20;
						break lookup;
					}
					break;
				case 741045788:
					if (name.equals(decryptString(27, '\u2c35', 16).intern())) {
						index = 1;
						break lookup;
					}
					break;
				case 832039888:
					if (name.equals(decryptString(23, '\0', 298).intern())) {
						index = 16;
						break lookup;
					}
					break;
				case 887259486:
					if (name.equals(decryptString(25, '\u6047', 609).intern())) {
						index = 32;
						break lookup;
					}
					break;
				case 906946425:
					if (name.equals(decryptString(15, '\0', 283).intern())) {
						int step = sequenceCounter2 + 69;
						sequenceCounter = step % 128;
						int parity = step % 2;
						index = 15;
						break lookup;
					}
					break;
				case 1317517621:
					if ((!name.equals(decryptString(14, '\uc59d', 462).intern()) ? 72 : nine) != 72) {
						index = 25;
						break lookup;
					}
					break;
				case 1504750787:
					if (name.equals(decryptString(9, '\0', 227).intern())) {
						index = 11;
						break lookup;
					}
					break;
				case 1519750415:
					if ((name.equals(decryptString(11, '\udcb2', 392).intern()) ? 39 : 34) != 34) {
						int step = sequenceCounter + 43;
						sequenceCounter2 = step % 128;
						int parity = step % 2;
						index = 21;
						break lookup;
					}
					break;
				case 1815593736:
					if (name.equals(decryptString(7, '\0', 151).intern())) {
						index = 7;
						break lookup;
					}
					break;
				case 1891461874:
					if (name.equals(decryptString(21, '\0', 321).intern())) {
						index = 17;
						break lookup;
					}
					break;
				case 2004734276:
					if (name.equals(decryptString(23, '\0', 543).intern())) {
						index = 29;
						break lookup;
					}
					break;
				case 2041573826:
					if (name.equals(decryptString(28, '\0', 60).intern())) {
						index = 3;
						break lookup;
					}
					break;
				default:
					break;
			}
			index = -1;
		}
		switch (index) {
			case 0:
			case 1:
				return TJAdUnitActivity.class;
			case 2:
			case 3:
				return TJContentActivity.class;
			case 4:
				return TJPlacementData.class;
			case 5:
			case 6:
				return ActionHandler.class;
			case 7:
			case 8:
				return Browser.class;
			case 9:
			case 10:
				return MraidView.class;
			case 11:
			case 12:
				return TJWebView.class;
			case 13:
				return TJAdUnit.class;
			case 14:
				return TJPlacementListener.class;
			case 15:
				return TJVideoListener.class;
			case 16:
				return TJAdUnit.TJAdUnitWebViewListener.class;
			case 17:
				return TJAdUnit.TJAdUnitVideoListener.class;
			case 18:
				return TJPlacementVideoListener.class;
			case 19:
				return TJAdUnitJSBridge.class;
			case 20:
				return TJCurrency.class;
			case 21:
				return TJPlacement.class;
			case 22:
				return TJActionRequest.class;
			case 23:
				return TJAwardCurrencyListener.class;
			case 24:
				return PlacementListenerForwarder.class;
			case 25:
			case 26:
				return TJSplitWebView.class;
			case 27:
				return VideoListenerForwarder.class;
			case 28:
				return AdUnitWebViewForwarder.class;
			case 29:
				return AdUnitVideoForwarder.class;
			case 30:
				return PlacementVideoForwarder.class;
			case 31:
				return ActionRequestForwarder.class;
			case 32:
				return AwardCurrencyForwarder.class;
			default:
				return null;
		}
	}
	
	@Override
	public final String getDefaultName() {
		int step = sequenceCounter + 67;
		sequenceCounter2 = step % 128;
		String version;
		if ((step % 2 != 0 ? 93 : 16) != 93) {
			version = Tapjoy.getVersion();
		} else {
			version = Tapjoy.getVersion();
			try {
				int length = ((Object[]) null).length;
			} catch (Throwable e) {
				throw e;
			}
		}
		return version;
	}
	
	@Override
	final Map<String, Handler> createHandlers() {
		Map<String, Handler> result = new HashMap<String, Handler>();
		
		result.put(decryptString(16, '\0', 634).intern(), new TapjoyPlacementInfoReader());
		result.put(decryptString(6, '\ufaa3', 650).intern(), new TapjoyPlacementStatusReader());
		result.put(decryptString(15, '\0', 656).intern(), new TapjoyPlacementDataReader());
		result.put(decryptString(7, '\u8118', 671).intern(), new TapjoyPlacementDetailReader());
		result.put(decryptString(11, '\0', 678).intern(), new TapjoyPlacementReader());
		result.put(decryptString(16, '\uf26f', 689).intern(), new TapjoyPlacementStateReader());
		result.put(decryptString(16, '\u8e13', 705).intern(), new TapjoyPlacementVideoListenerSetter());
		result.put(decryptString(10, '\0', 721).intern(), new TapjoySplitWebViewReader());
		
		TapjoyBridge bridge = this;
		result.put(decryptString(27, '\0', 731).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> params, EventListener2 listener) {
				return newPlacementListenerForwarder(bridge, (TJPlacementListener) params.get(0), listener);
			}
		});
		
		result.put(decryptString(23, '\u396f', 758).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> params, EventListener2 listener) {
				return newVideoListenerForwarder(bridge, (TJVideoListener) params.get(0), listener);
			}
		});
		
		result.put(decryptString(31, '\0', 781).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> params, EventListener2 listener) {
				return newAdUnitWebViewForwarder(bridge, (TJAdUnit.TJAdUnitWebViewListener) params.get(0), listener);
			}
		});
		
		result.put(decryptString(29, '\0', 812).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> params, EventListener2 listener) {
				return newAdUnitVideoForwarder(bridge, (TJAdUnit.TJAdUnitVideoListener) params.get(0), listener);
			}
		});
		
		result.put(decryptString(32, '\ue703', 841).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> params, EventListener2 listener) {
				return newPlacementVideoForwarder(bridge, (TJPlacementVideoListener) params.get(0), listener);
			}
		});
		
		result.put(decryptString(23, '\u4af4', 873).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> params, EventListener2 listener) {
				return newActionRequestForwarder(bridge, (TJActionRequest) params.get(0), listener);
			}
		});
		
		result.put(decryptString(31, '\0', 896).intern(), new Handler() {
			@Override
			public final Object handle(List<Object> params, EventListener2 listener) {
				return newAwardCurrencyForwarder(bridge, (TJAwardCurrencyListener) params.get(0), listener);
			}
		});
		
		int step = TapjoyBridge.sequenceCounter + 107;
		sequenceCounter2 = step % 128;
		int parity = step % 2;
		return result;
	}

    static String readPlacementName(TJPlacementData data) {
        int step = sequenceCounter + 13;
        sequenceCounter2 = step % 128;
        int parity = step % 2;
        String placementName = data.getPlacementName();
        int step2 = sequenceCounter2 + 53;
        sequenceCounter = step2 % 128;
        int parity2 = step2 % 2;
        return placementName;
    }

    static String readUrl(TJPlacementData data) {
        int step = sequenceCounter + 69;
        sequenceCounter2 = step % 128;
        String url;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            url = data.getUrl();
        } else {
            url = data.getUrl();
            try {
                int crash = 75 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return url;
    }

    static String readHttpResponse(TJPlacementData data) {
        int step = sequenceCounter2 + 89;
        sequenceCounter = step % 128;
        int parity = step % 2;
        String httpResponse = data.getHttpResponse();
        int step2 = sequenceCounter2 + 71;
        sequenceCounter = step2 % 128;
        int parity2 = step2 % 2;
        return httpResponse;
    }

    static String readName(TJPlacement placement) {
        int step = sequenceCounter2 + 9;
        sequenceCounter = step % 128;
        int parity = step % 2;
        String name = placement.getName();
        int step2 = sequenceCounter + 109;
        sequenceCounter2 = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 1) {
            return name;
        }
        try {
            int length = ((Object[]) null).length;
            return name;
        } catch (Throwable e) {
            throw e;
        }
    }

    static TJPlacementListener readListener(TJPlacement placement) {
        int step = sequenceCounter + 79;
        sequenceCounter2 = step % 128;
        TJPlacementListener listener;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            listener = placement.getListener();
            try {
                int crash = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            listener = placement.getListener();
        }
        int step2 = sequenceCounter2 + 37;
        sequenceCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 29 : 72) != 72) {
            try {
                int length = ((Object[]) null).length;
                return listener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return listener;
    }

    static TJPlacementVideoListener readVideoListener(TJPlacement placement) {
        int step = sequenceCounter2 + 11;
        sequenceCounter = step % 128;
        int parity = step % 2;
        TJPlacementVideoListener videoListener = placement.getVideoListener();
        int step2 = sequenceCounter + 123;
        sequenceCounter2 = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) != 0) {
            try {
                int crash = 78 / 0;
                return videoListener;
            } catch (Throwable e) {
                throw e;
            }
        }
        return videoListener;
    }

    static void writeVideoListener(TJPlacement placement, TJPlacementVideoListener listener) {
        int step = sequenceCounter2 + 89;
        sequenceCounter = step % 128;
        if ((step % 2 == 0 ? 11 : 90) != 90) {
            placement.setVideoListener(listener);
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            placement.setVideoListener(listener);
        }
        int step2 = sequenceCounter + 89;
        sequenceCounter2 = step2 % 128;
        int parity2 = step2 % 2;
    }

    static String readLastUrl(TJSplitWebView view) {
        int step = sequenceCounter + 49;
        sequenceCounter2 = step % 128;
        String lastUrl;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            lastUrl = view.getLastUrl();
            try {
                int crash = 18 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            lastUrl = view.getLastUrl();
        }
        int step2 = sequenceCounter + 121;
        sequenceCounter2 = step2 % 128;
        int parity2 = step2 % 2;
        return lastUrl;
    }

    static PlacementListenerForwarder newPlacementListenerForwarder(TapjoyBridge bridge, TJPlacementListener listener, EventListener2 events) {
        PlacementListenerForwarder forwarder = bridge.new PlacementListenerForwarder(listener, events);
        int step = sequenceCounter + 97;
        sequenceCounter2 = step % 128;
        if ((step % 2 != 0 ? 45 : 65) != 65) {
            try {
                int crash = 25 / 0;
                return forwarder;
            } catch (Throwable e) {
                throw e;
            }
        }
        return forwarder;
    }

    static VideoListenerForwarder newVideoListenerForwarder(TapjoyBridge bridge, TJVideoListener listener, EventListener2 events) {
        VideoListenerForwarder forwarder = bridge.new VideoListenerForwarder(listener, events);
        int step = sequenceCounter + 91;
        sequenceCounter2 = step % 128;
        int parity = step % 2;
        return forwarder;
    }

    static AdUnitWebViewForwarder newAdUnitWebViewForwarder(TapjoyBridge bridge, TJAdUnit.TJAdUnitWebViewListener listener, EventListener2 events) {
        AdUnitWebViewForwarder forwarder = bridge.new AdUnitWebViewForwarder(listener, events);
        int step = sequenceCounter2 + 113;
        sequenceCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return forwarder;
        }
        try {
            int length = ((Object[]) null).length;
            return forwarder;
        } catch (Throwable e) {
            throw e;
        }
    }

    static AdUnitVideoForwarder newAdUnitVideoForwarder(TapjoyBridge bridge, TJAdUnit.TJAdUnitVideoListener listener, EventListener2 events) {
        AdUnitVideoForwarder forwarder = bridge.new AdUnitVideoForwarder(listener, events);
        int step = sequenceCounter2 + 13;
        sequenceCounter = step % 128;
        if ((step % 2 == 0 ? 72 : 35) != 72) {
            return forwarder;
        }
        try {
            int length = ((Object[]) null).length;
            return forwarder;
        } catch (Throwable e) {
            throw e;
        }
    }

    static PlacementVideoForwarder newPlacementVideoForwarder(TapjoyBridge bridge, TJPlacementVideoListener listener, EventListener2 events) {
        PlacementVideoForwarder forwarder = bridge.new PlacementVideoForwarder(listener, events);
        int step = sequenceCounter2 + 95;
        sequenceCounter = step % 128;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            return forwarder;
        }
        try {
            ((TapjoyBridge) null).baseHashCode();
            return forwarder;
        } catch (Throwable e) {
            throw e;
        }
    }

    static ActionRequestForwarder newActionRequestForwarder(TapjoyBridge bridge, TJActionRequest request, EventListener2 events) {
        ActionRequestForwarder forwarder = bridge.new ActionRequestForwarder(request, events);
        int step = sequenceCounter2 + 87;
        sequenceCounter = step % 128;
        int parity = step % 2;
        return forwarder;
    }

    static AwardCurrencyForwarder newAwardCurrencyForwarder(TapjoyBridge bridge, TJAwardCurrencyListener listener, EventListener2 events) {
        AwardCurrencyForwarder forwarder = bridge.new AwardCurrencyForwarder(listener, events);
        int step = sequenceCounter2 + 37;
        sequenceCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            try {
                int length = ((Object[]) null).length;
                return forwarder;
            } catch (Throwable e) {
                throw e;
            }
        }
        return forwarder;
    }

    private static String decryptString(int length, char key, int offset) {
        int step = sequenceCounter + 101;
        sequenceCounter2 = step % 128;
        int parity = step % 2;
        char[] chars = new char[length];
        int zero = 0;
        for (int i = 0; (i < length ? 1 : 0) != 0; i++) {
            chars[i] = (char) (int) (stringTable[offset + i] ^ i * stringKey ^ key);
        }
        String result = new String(chars);
        int step2 = sequenceCounter2 + 89;
        sequenceCounter = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : zero) != 1) {
            return result;
        }
        try {
            ((TapjoyBridge) null).baseHashCode();
            return result;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Reports each callback to the agent, then forwards it to the wrapped listener.
    class AwardCurrencyForwarder implements CallbackMarker, ListenerHolder,
            TJAwardCurrencyListener {
        private static int sequenceCounter2 = 1;
        private static long sequenceKey = 1276456375892608258L;
        private static int sequenceCounter;
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJAwardCurrencyListener listener;
        private EventListener2 listener2;

        public AwardCurrencyForwarder(TJAwardCurrencyListener listener, EventListener2 listener2) {
            this.listener = listener;
            this.listener2 = listener2;
        }

        @Override
        public void onAwardCurrencyResponse(String msgId, int currencyAwarded) {
            int step = sequenceCounter2 + 83;
            sequenceCounter = step % 128;
            if ((step % 2 != 0 ? 39 : 3) != 39) {
                owner.dispatch(this, listener2,
                        decryptString(new String(new char[1]))
                        .intern(), msgId, Integer.valueOf(currencyAwarded));
                if (listener == null) {
                    return;
                }
            } else {
                TapjoyBridge bridge = owner;
                EventListener2 events = listener2;
                String event = decryptString(new String(new char[1]))
                        .intern();
                Object[] args = new Object[2];
                args[1] = msgId;
                args[1] = currencyAwarded;
                bridge.dispatch(this, events, event, args);
                if ((listener != null ? 60 : 27) == 27) {
                    return;
                }
            }
            listener.onAwardCurrencyResponse(msgId, currencyAwarded);
            int step2 = sequenceCounter + 55;
            sequenceCounter2 = step2 % 128;
            if (step2 % 2 == 0) {}
        }

        @Override
        public void onAwardCurrencyResponseFailure(String error) {
            owner.dispatch(this, listener2,
                    decryptString(new String(new char[1]))
                    .intern(), error);
            if ((listener == null ? 1 : 0) != 1) {
                int step = sequenceCounter + 115;
                sequenceCounter2 = step % 128;
                int parity = step % 2;
                listener.onAwardCurrencyResponseFailure(error);
                int step2 = sequenceCounter + 5;
                sequenceCounter2 = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public final Object getListener() {
            int step = sequenceCounter2 + 63;
            sequenceCounter = step % 128;
            TJAwardCurrencyListener current;
            if ((step % 2 != 0 ? 1 : 0) != 0) {
                current = listener;
                try {
                    int crash = 97 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = listener;
            }
            return current;
        }

        private static String decryptString(String str) {
            Object source = str;
            int step = sequenceCounter + 115;
            sequenceCounter2 = step % 128;
            int parity = step % 2;
            int index = 1;
            convert: {
                if (parity == 0) {
                    int isNull;
                    try {
                        int length = ((Object[]) null).length;
                        isNull = str != null ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (isNull != 0) {
                        break convert;
                    }
                } else if ((str != null ? 49 : 58) != 49) {
                    break convert;
                }
                int step2 = sequenceCounter2 + 113;
                sequenceCounter = step2 % 128;
                if (step2 % 2 != 0) {
                    source = str.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    source = str.toCharArray();
                }
            }
            char[] encoded = (char[]) source;
            char key = encoded[0];
            char[] decoded = new char[encoded.length - 1];
            for (; index < encoded.length; index++) {
                int step3 = sequenceCounter + 3;
                sequenceCounter2 = step3 % 128;
                int parity3 = step3 % 2;
                decoded[index - 1] = (char) (int) (encoded[index] ^ index * key ^ sequenceKey);
            }
            return new String(decoded);
        }
    }

	class ActionRequestForwarder implements CallbackMarker, ListenerHolder, TJActionRequest {
		private static int sequenceCounter = 1;
		private static int sequenceCounter2;
		private static int sequenceKey = 71;
		private TapjoyBridge owner = TapjoyBridge.this;
		private TJActionRequest request;
		private EventListener2 listener2;
		
		public ActionRequestForwarder(TJActionRequest request, EventListener2 listener2) {
			this.request = request;
			this.listener2 = listener2;
		}
		
		@Override
		public String getRequestId() {
            int step = sequenceCounter2 + 123;
            sequenceCounter = step % 128;
            int parity = step % 2;
            owner.dispatch(this, listener2, decryptString(new String(new char[28]), 24, true, 28, 170).intern());
            if ((request == null ? 1 : 0) != 1) {
                int step2 = sequenceCounter2 + 63;
                sequenceCounter = step2 % 128;
                int parity2 = step2 % 2;
                String requestId = request.getRequestId();
                int step3 = sequenceCounter2 + 11;
                sequenceCounter = step3 % 128;
                int parity3 = step3 % 2;
                return requestId;
            }
            int step2 = sequenceCounter2 + 9;
            sequenceCounter = step2 % 128;
            int parity2 = step2 % 2;
            return null;
        }
		
		@Override
		public String getToken() {
            int step = sequenceCounter2 + 57;
            sequenceCounter = step % 128;
            int parity = step % 2;
            owner.dispatch(this, listener2, decryptString(new String(new char[24]), 9, true, 24, 170).intern());
            if ((request != null ? 49 : 19) != 49) {
                int step2 = sequenceCounter + 117;
                sequenceCounter2 = step2 % 128;
                if ((step2 % 2 != 0 ? 16 : 28) != 16) {
                    return null;
                }
                try {
                    int crash = 29 / 0;
                    return null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return request.getToken();
        }

		@Override
		public void completed() {
		    owner.dispatch(this, listener2, decryptString(new String(new char[25]), 5, true, 25, 171).intern());
            if ((request == null ? 1 : 0) != 1) {
                int step = sequenceCounter + 99;
                sequenceCounter2 = step % 128;
                int parity = step % 2;
                request.completed();
                int step2 = sequenceCounter + 101;
                sequenceCounter2 = step2 % 128;
                int parity2 = step2 % 2;
            }
            int step = sequenceCounter + 11;
            sequenceCounter2 = step % 128;
            int parity = step % 2;
        }

		@Override
		public void cancelled() {
			int step = sequenceCounter + 29;
			sequenceCounter2 = step % 128;
			int parity = step % 2;
			int one = 1;
			if ((parity != 0 ? 0 : 1) != 1) {
				owner.dispatch(this, listener2, decryptString(new String(new char[106]), 77, false, 106, 2302).intern());
				if ((request != null ? 0 : one) == 0) {
					request.cancelled();
				}
			} else {
				owner.dispatch(this, listener2, decryptString(new String(new char[25]), 18, false, 25, 170).intern());
				if ((request != null ? 40 : 17) != 17) {
					request.cancelled();
				}
			}
			int step2 = sequenceCounter2 + 7;
			sequenceCounter = step2 % 128;
			int parity2 = step2 % 2;
		}

		@Override
		public final Object getListener() {
			int step = sequenceCounter2 + 1;
			sequenceCounter = step % 128;
			int parity = step % 2;
			TJActionRequest current = this.request;
			int step2 = sequenceCounter2 + 83;
			sequenceCounter = step2 % 128;
			int parity2 = step2 % 2;
			return current;
		}
		
		private static String decryptString(String str, int rotation, boolean reverse, int length, int offset) {
			Object source = str;
			int step = sequenceCounter + 71;
			sequenceCounter2 = step % 128;
			if (step % 2 != 0) {
				int isNull;
				try {
					((ActionRequestForwarder) null).baseHashCode();
					isNull = str != null ? 0 : 1;
				} catch (Throwable e) {
					throw e;
				}
				if (isNull == 0) {
					source = str.toCharArray();
				}
			} else if ((str != null ? 88 : 92) == 88) {
				source = str.toCharArray();
			}
			char[] encoded = (char[]) source;
			char[] decoded = new char[length];
			int index = 0;
			while ((index < length ? 1 : 0) != 0) {
				int step2 = sequenceCounter2 + 123;
				sequenceCounter = step2 % 128;
				int parity2 = step2 % 2;
				decoded[index] = (char) (encoded[index] + offset);
				decoded[index] -= sequenceKey;
				index++;
				int step3 = sequenceCounter2 + 15;
				sequenceCounter = step3 % 128;
				int parity3 = step3 % 2;
			}
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(decoded, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, decoded, split, rotation);
				System.arraycopy(copy, rotation, decoded, 0, split);
				int step2 = sequenceCounter + 45;
				sequenceCounter2 = step2 % 128;
				int parity2 = step2 % 2;
			}
			char[] result;
			if ((reverse ? 1 : 0) != 0) {
				result = new char[length];
				for (int i = 0; (i < length ? 0 : 1) != 1; i++) {
					result[i] = decoded[length - i - 1];
				}
			} else {
				result = decoded;
			}
			return new String(result);
		}

		private int baseHashCode() {
			return super.hashCode();
		}
	}

	class PlacementVideoForwarder implements CallbackMarker, ListenerHolder, TJPlacementVideoListener {
		private static int sequenceCounter = 1;
		private static char sequenceChar;
		private static int sequenceCounter2;
		private static int sequenceMask;
		private static long sequenceKey = 1946377470887977101L;
		private TapjoyBridge owner = TapjoyBridge.this;
		private TJPlacementVideoListener listener;
		private EventListener2 listener2;
		
		public PlacementVideoForwarder(TJPlacementVideoListener listener, EventListener2 listener2) {
			this.listener = listener;
			this.listener2 = listener2;
		}
		
		@Override
		public void onVideoStart(TJPlacement placement) {
			int step = sequenceCounter2 + 113;
			sequenceCounter = step % 128;
			int branch = step % 2 == 0 ? 4 : 63;
			int zero = 0;
			if (branch != 63) {
				TapjoyBridge bridge = owner;
				EventListener2 events = listener2;
				String event = decryptString("", -691726726, new String(new char[4]), '\0', new String(new char[1])).intern();
				Object[] args = new Object[0];
				args[1] = placement;
				bridge.dispatch(this, events, event, args);
				if ((listener != null ? 1 : 0) == 0) {
					return;
				}
			} else {
				owner.dispatch(this, listener2, decryptString("", -691726726, new String(new char[4]), '\0', new String(new char[1])).intern(), placement);
				if (listener == null) {
					return;
				}
			}
			int step2 = sequenceCounter2 + 9;
			sequenceCounter = step2 % 128;
			if ((step2 % 2 != 0 ? 1 : zero) != 1) {
				listener.onVideoStart(placement);
				try {
					((PlacementVideoForwarder) null).baseHashCode();
				} catch (Throwable e) {
					throw e;
				}
			} else {
				listener.onVideoStart(placement);
			}
		}
		
		@Override
		public void onVideoError(TJPlacement placement, String error) {
			int step = sequenceCounter2 + 115;
			sequenceCounter = step % 128;
			int parity = step % 2;
			owner.dispatch(this, listener2, decryptString("", -1345586726, new String(new char[4]), '\0', new String(new char[1])).intern(), placement, error);
			if ((listener != null ? 85 : 67) != 67) {
				int step2 = sequenceCounter2 + 109;
				sequenceCounter = step2 % 128;
				if ((step2 % 2 == 0 ? 48 : 85) != 85) {
					listener.onVideoError(placement, error);
					try {
						((PlacementVideoForwarder) null).baseHashCode();
					} catch (Throwable e) {
						throw e;
					}
				} else {
					listener.onVideoError(placement, error);
				}
				int step3 = sequenceCounter + 85;
				sequenceCounter2 = step3 % 128;
				int parity3 = step3 % 2;
			}
		}
		
		@Override
		public void onVideoComplete(TJPlacement placement) {
			TapjoyBridge bridge = owner;
			EventListener2 events = listener2;
			String event = decryptString("", 0, new String(new char[4]), '\u2fee', new String(new char[1])).intern();
			int one = 1;
			bridge.dispatch(this, events, event, placement);
			if ((listener != null ? 11 : 50) == 11) {
				int step = sequenceCounter + 125;
				sequenceCounter2 = step % 128;
				if ((step % 2 == 0 ? 0 : one) != 0) {
					listener.onVideoComplete(placement);
					try {
						int crash = 58 / 0;
					} catch (Throwable e) {
						throw e;
					}
				} else {
					listener.onVideoComplete(placement);
				}
			}
			int step = sequenceCounter + 7;
			sequenceCounter2 = step % 128;
			int parity = step % 2;
		}

		@Override
		public final Object getListener() {
			int step = sequenceCounter + 83;
			sequenceCounter2 = step % 128;
			int parity = step % 2;
			TJPlacementVideoListener current = this.listener;
			int step2 = sequenceCounter + 9;
			sequenceCounter2 = step2 % 128;
			if ((step2 % 2 != 0 ? 0 : 1) != 1) {
				try {
					((PlacementVideoForwarder) null).baseHashCode();
					return current;
				} catch (Throwable e) {
					throw e;
				}
			}
			return current;
		}
		
		private static String decryptString(String str, int seed, String counterString, char keyXor, String keyString) {
			Object source = str;
			int index = 0;
			char[] keys = (char[]) ((keyString != null ? 0 : 1) == 0 ? keyString.toCharArray() : keyString);
			char[] counters = (char[]) (counterString != null ? counterString.toCharArray() : counterString);
			if ((str != null ? 16 : 55) == 16) {
				int step = sequenceCounter2 + 91;
				sequenceCounter = step % 128;
				if (step % 2 == 0) {
					source = str.toCharArray();
					try {
						((PlacementVideoForwarder) null).baseHashCode();
					} catch (Throwable e) {
						throw e;
					}
				} else {
					source = str.toCharArray();
				}
			}
			char[] encoded = (char[]) source;
			char[] keyCopy = (char[]) keys.clone();
			char[] counterCopy = (char[]) counters.clone();
			keyCopy[0] = (char) (keyXor ^ keyCopy[0]);
			counterCopy[2] += (char) seed;
			int length = encoded.length;
			char[] decoded = new char[length];
			for (; index < length; index++) {
				int step = sequenceCounter2 + 101;
				sequenceCounter = step % 128;
				int parity = step % 2;
				KeyStream.advance(keyCopy, counterCopy, index);
				decoded[index] = (char) (int) (encoded[index] ^ keyCopy[(index + 3) % 4] ^ sequenceKey ^ sequenceMask ^ sequenceChar);
			}
			return new String(decoded);
		}

		private int baseHashCode() {
			return super.hashCode();
		}
	}

	class AdUnitVideoForwarder implements CallbackMarker, ListenerHolder, TJAdUnit.TJAdUnitVideoListener {
		private static int sequenceCounter2;
		private static int sequenceCounter = 1;
		private static char sequenceChar = '\u0005';
		private static char[] sequenceTable = {};
		private TapjoyBridge owner = TapjoyBridge.this;
		private TJAdUnit.TJAdUnitVideoListener listener;
		private EventListener2 listener2;
		
		public AdUnitVideoForwarder(TJAdUnit.TJAdUnitVideoListener listener, EventListener2 listener2) {
			this.listener = listener;
			this.listener2 = listener2;
		}
		
		@Override
		public void onVideoStart() {
			int step = sequenceCounter + 125;
			sequenceCounter2 = step % 128;
			int parity = step % 2;
			owner.dispatch(this, listener2,
					decryptString((byte) 103, 34,
					new String(new char[34]))
					.intern());
			if ((listener != null ? 1 : 0) != 0) {
				int step2 = sequenceCounter2 + 33;
				sequenceCounter = step2 % 128;
				int parity2 = step2 % 2;
				listener.onVideoStart();
			}
		}
		
		@Override
		public void onVideoCompleted() {
			int step = sequenceCounter + 13;
			sequenceCounter2 = step % 128;
			if ((step % 2 != 0 ? 72 : 91) != 91) {
				owner.dispatch(this, listener2,
						decryptString((byte) 13, 52,
						new String(new char[52]))
						.intern());
				if ((listener != null ? 1 : 0) == 0) {
					return;
				}
			} else {
				owner.dispatch(this, listener2,
						decryptString((byte) 31, 38,
						new String(new char[38]))
						.intern());
				if (listener == null) {
					return;
				}
			}
			int step2 = sequenceCounter2 + 113;
			sequenceCounter = step2 % 128;
			if (step2 % 2 == 0) {
				listener.onVideoCompleted();
				try {
					int crash = 42 / 0;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				listener.onVideoCompleted();
			}
		}
		
		@Override
		public void onVideoError(String error) {
			owner.dispatch(this, listener2,
					decryptString((byte) 28, 34,
					new String(new char[34]))
					.intern(), error);
			if ((listener != null ? 63 : 47) == 63) {
				int step = sequenceCounter2 + 83;
				sequenceCounter = step % 128;
				int parity = step % 2;
				listener.onVideoError(error);
			}
			int step = sequenceCounter + 107;
			sequenceCounter2 = step % 128;
			if ((step % 2 != 0 ? 0 : 1) != 1) {
				try {
					int crash = 18 / 0;
					return;
				} catch (Throwable e) {
					throw e;
				}
			}
		}

		@Override
		public final Object getListener() {
			int step = sequenceCounter2 + 43;
			sequenceCounter = step % 128;
			TJAdUnit.TJAdUnitVideoListener current;
			if ((step % 2 == 0 ? 1 : 0) != 1) {
				current = listener;
			} else {
				current = listener;
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			}
			int step2 = sequenceCounter + 91;
			sequenceCounter2 = step2 % 128;
			int parity2 = step2 % 2;
			return current;
		}
		
		private static String decryptString(byte shift, int length, String str) {
			char[] encoded = (char[]) (str != null ? str.toCharArray() : str);
			char[] table = sequenceTable;
			char size = sequenceChar;
			char[] decoded = new char[length];
			int odd = length % 2;
			int index = 0;
			if ((odd != 0 ? 0 : 1) != 1) {
				int step = sequenceCounter2 + 65;
				sequenceCounter = step % 128;
				if (step % 2 == 0) {
					length += 44;
					decoded[length] = (char) (encoded[length] >>> shift);
				} else {
					length--;
					decoded[length] = (char) (encoded[length] - shift);
				}
			}
			if (length > 1) {
				for (; (index < length ? 64 : 77) != 77; index += 2) {
					char first = encoded[index];
					int next = index + 1;
					char second = encoded[next];
					if (first == second) {
						decoded[index] = (char) (first - shift);
						decoded[next] = (char) (second - shift);
					} else {
						int row1 = IntMath.divide(first, size);
						int col1 = IntMath.remainder(first, size);
						int row2 = IntMath.divide(second, size);
						int col2 = IntMath.remainder(second, size);
						if (col1 == col2) {
							int step = sequenceCounter2 + 67;
							sequenceCounter = step % 128;
							int parity = step % 2;
							int wrappedRow1 = IntMath.wrapIndex(row1, size);
							int wrappedRow2 = IntMath.wrapIndex(row2, size);
							int position1 = IntMath.scaleAndOffset(wrappedRow1, col1, size);
							int position2 = IntMath.scaleAndOffset(wrappedRow2, col2, size);
							decoded[index] = table[position1];
							decoded[next] = table[position2];
						} else if (row1 == row2) {
							int wrappedCol1 = IntMath.wrapIndex(col1, size);
							int wrappedCol2 = IntMath.wrapIndex(col2, size);
							int position1 = IntMath.scaleAndOffset(row1, wrappedCol1, size);
							int position2 = IntMath.scaleAndOffset(row2, wrappedCol2, size);
							decoded[index] = table[position1];
							decoded[next] = table[position2];
						} else {
							int position1 = IntMath.scaleAndOffset(row1, col2, size);
							int position2 = IntMath.scaleAndOffset(row2, col1, size);
							decoded[index] = table[position1];
							decoded[next] = table[position2];
						}
					}
				}
			}
			return new String(decoded);
		}
	}

	class AdUnitWebViewForwarder implements CallbackMarker, ListenerHolder, TJAdUnit.TJAdUnitWebViewListener {
		private static int sequenceCounter = 1;
		private static int sequenceCounter2;
		private static int[] sequenceTable = new int[18];
		private TapjoyBridge owner = TapjoyBridge.this;
		private TJAdUnit.TJAdUnitWebViewListener listener;
		private EventListener2 listener2;
		
		public AdUnitWebViewForwarder(TJAdUnit.TJAdUnitWebViewListener listener, EventListener2 listener2) {
			this.listener = listener;
			this.listener2 = listener2;
		}
		
		@Override
		public void onContentReady() {
			int step = sequenceCounter + 67;
			sequenceCounter2 = step % 128;
			if ((step % 2 != 0 ? 0 : 1) != 1) {
                owner.dispatch(this, listener2, decryptString(new int[64], 127).intern(), new
                        Object[1]);
                if (listener == null) {
                    return;
                }
            } else {
                owner.dispatch(this, listener2, decryptString(new int[20], 38).intern());
                if ((listener != null ? 78 : 29) == 29) {
                    return;
                }
            }
			listener.onContentReady();
			int step2 = sequenceCounter + 5;
			sequenceCounter2 = step2 % 128;
			int parity2 = step2 % 2;
		}
		
		@Override
		public void onClosed() {
			int step = sequenceCounter + 33;
			sequenceCounter2 = step % 128;
			int parity = step % 2;
			owner.dispatch(this, listener2, decryptString(new int[16], 32).intern());
			if ((listener != null ? 10 : 23) != 23) {
				int step2 = sequenceCounter2 + 113;
				sequenceCounter = step2 % 128;
				if ((step2 % 2 == 0 ? 66 : 65) != 66) {
					listener.onClosed();
				} else {
					listener.onClosed();
					try {
						int length = ((Object[]) null).length;
					} catch (Throwable e) {
						throw e;
					}
				}
			}
		}
		
		@Override
		public void onClick() {
			int step = sequenceCounter + 43;
			sequenceCounter2 = step % 128;
			int parity = step % 2;
			int zero = 0;
			if (parity != 0) {
				owner.dispatch(this, listener2, decryptString(new int[40], 79).intern(), new Object[1]);
				if ((listener != null ? 18 : zero) == 0) {
					return;
				}
			} else {
				owner.dispatch(this, listener2, decryptString(new int[16], 31).intern());
				if (listener == null) {
					return;
				}
			}
			listener.onClick();
			int step2 = sequenceCounter + 59;
			sequenceCounter2 = step2 % 128;
			if (step2 % 2 != 0) {}
		}

		@Override
		public final Object getListener() {
			int step = sequenceCounter2 + 105;
			sequenceCounter = step % 128;
			TJAdUnit.TJAdUnitWebViewListener current;
			if ((step % 2 == 0 ? 1 : 0) != 0) {
				current = listener;
				try {
					int length = ((Object[]) null).length;
				} catch (Throwable e) {
					throw e;
				}
			} else {
				current = listener;
			}
			return current;
		}
		
		private static String decryptString(int[] data, int length) {
			char[] block = new char[4];
			char[] decoded = new char[data.length << 1];
			int[] key = (int[]) sequenceTable.clone();
			int step = sequenceCounter2 + 125;
			sequenceCounter = step % 128;
			if (step % 2 == 0) {}
			for (int index = 0; (index < data.length ? 1 : 0) != 0; index += 2) {
				int step2 = sequenceCounter2 + 23;
				sequenceCounter = step2 % 128;
				int parity2 = step2 % 2;
				block[0] = (char) (data[index] >> 16);
				block[1] = (char) data[index];
				int next = index + 1;
				block[2] = (char) (data[next] >> 16);
				block[3] = (char) data[next];
				
				com.dralatec.traceback.ads.XteaCipher.xteaBlock(block, key, false);
				
				int offset = index << 1;
				decoded[offset] = block[0];
				decoded[offset + 1] = block[1];
				decoded[offset + 2] = block[2];
				decoded[offset + 3] = block[3];
			}
			
			return new String(decoded, 0, length);
		}
	}

    class VideoListenerForwarder implements CallbackMarker, ListenerHolder, TJVideoListener {
        private static int sequenceCounter2;
        private static char sequenceChar = '\u3849';
        private static char sequenceChar2 = '\ua901';
        private static int sequenceCounter = 1;
        private static char sequenceChar3 = '\u772d';
        private static char sequenceChar4 = '\uee80';
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJVideoListener listener;
        private EventListener2 listener2;

        public VideoListenerForwarder(TJVideoListener listener, EventListener2 listener2) {
            this.listener = listener;
            this.listener2 = listener2;
        }

        @Override
        public void onVideoStart() {
            owner.dispatch(this, listener2,
                    decryptString(new String(new char[2]))
                    .intern());
            TJVideoListener current = listener;
            int one = 1;
            if ((current != null ? 1 : 0) != 0) {
                int step = sequenceCounter + 121;
                sequenceCounter2 = step % 128;
                if ((step % 2 == 0 ? 0 : one) != 0) {
                    listener.onVideoStart();
                    try {
                        ((VideoListenerForwarder) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onVideoStart();
                }
                int step2 = sequenceCounter + 63;
                sequenceCounter2 = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onVideoError(int statusCode) {
            int step = sequenceCounter2 + 37;
            sequenceCounter = step % 128;
            if (step % 2 == 0) {
                TapjoyBridge bridge = owner;
                EventListener2 events = listener2;
                String event = decryptString(new String(new char[2]))
                        .intern();
                Object[] args = new Object[0];
                args[0] = statusCode;
                bridge.dispatch(this, events, event, args);
                if ((listener != null ? 80 : 37) == 37) {
                    return;
                }
            } else {
                owner.dispatch(this, listener2,
                        decryptString(new String(new char[2]))
                        .intern(), Integer.valueOf(statusCode));
                if ((listener != null ? 9 : 59) == 59) {
                    return;
                }
            }
            listener.onVideoError(statusCode);
            int step2 = sequenceCounter2 + 9;
            sequenceCounter = step2 % 128;
            if (step2 % 2 == 0) {}
        }

        @Override
        public void onVideoComplete() {
            int step = sequenceCounter + 117;
            sequenceCounter2 = step % 128;
            int parity = step % 2;
            owner.dispatch(this, listener2,
                    decryptString(new String(new char[2]))
                    .intern());
            if ((listener != null ? 0 : 1) == 0) {
                listener.onVideoComplete();
                int step2 = sequenceCounter2 + 91;
                sequenceCounter = step2 % 128;
                if (step2 % 2 == 0) {}
            }
        }

        @Override
        public final Object getListener() {
            int step = sequenceCounter + 81;
            sequenceCounter2 = step % 128;
            TJVideoListener current;
            if ((step % 2 != 0 ? 0 : 1) != 1) {
                current = listener;
                try {
                    ((VideoListenerForwarder) null).baseHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                current = listener;
            }
            int step2 = sequenceCounter2 + 85;
            sequenceCounter = step2 % 128;
            int parity2 = step2 % 2;
            return current;
        }

        private static String decryptString(String str) {
            Object source = str;
            if ((str != null ? 96 : 57) != 57) {
                int step = sequenceCounter2 + 35;
                sequenceCounter = step % 128;
                if ((step % 2 == 0 ? 92 : 5) != 92) {
                    source = str.toCharArray();
                } else {
                    source = str.toCharArray();
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            char[] encoded = (char[]) source;
            char[] decoded = new char[encoded.length];
            char[] pair = new char[2];
            for (int index = 0; (index < encoded.length ? 34 : 7) == 34; index += 2) {
                int step = sequenceCounter + 51;
                sequenceCounter2 = step % 128;
                int parity = step % 2;
                pair[0] = encoded[index];
                int next = index + 1;
                pair[1] = encoded[next];
                com.dralatec.traceback.ads.CharCipher.decryptPair(pair, sequenceChar4, sequenceChar3,
                    sequenceChar, sequenceChar2);
                decoded[index] = pair[0];
                decoded[next] = pair[1];
            }
            // The first decoded char holds the length of the text that follows.
            char length = decoded[0];
            String result = new String(decoded, 1, length);
            int step = sequenceCounter2 + 77;
            sequenceCounter = step % 128;
            int parity = step % 2;
            return result;
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    class PlacementListenerForwarder implements CallbackMarker, ListenerHolder, TJPlacementListener {
        private static int sequenceCounter3;
        private static short[] sequenceShorts;
        private static int sequenceCounter = 1;
        private static int sequenceCounter2 = 105;
        private static byte[] sequenceBytes = new byte[266];
        private static int sequenceKey = 442901125;
        private static int sequenceKey2 = 1646968576;
        private TapjoyBridge owner = TapjoyBridge.this;
        private TJPlacementListener listener;
        private EventListener2 listener2;

        PlacementListenerForwarder(TJPlacementListener listener, EventListener2 listener2) {
            this.listener = listener;
            this.listener2 = listener2;
        }

        @Override
        public void onRequestSuccess(TJPlacement placement) {
            int step = sequenceCounter3 + 119;
            sequenceCounter = step % 128;
            int parity = step % 2;
            owner.dispatch(this, listener2, decryptString(-442901125, (byte) -31, -1646968492,
                    (short) 1, -69).intern(), placement);
            if ((listener != null ? 50 : 54) != 54) {
                listener.onRequestSuccess(placement);
                int step2 = sequenceCounter + 3;
                sequenceCounter3 = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onRequestFailure(TJPlacement placement, TJError error) {
            owner.dispatch(this, listener2, decryptString(-442901090, (byte) -126, -1646968492,
                    (short) 73, -69).intern(), placement, error);
            if ((listener == null ? 59 : 0) == 0) {
                int step = sequenceCounter3 + 25;
                sequenceCounter = step % 128;
                if ((step % 2 == 0 ? 88 : 85) != 88) {
                    listener.onRequestFailure(placement, error);
                } else {
                    listener.onRequestFailure(placement, error);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = sequenceCounter3 + 45;
            sequenceCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onContentReady(TJPlacement placement) {
            owner.dispatch(this, listener2, decryptString(-442901055, (byte) -58, -1646968492,
                    (short) -113, -71).intern(), placement);
            if ((listener != null ? 87 : 71) != 71) {
                int step = sequenceCounter + 123;
                sequenceCounter3 = step % 128;
                int parity = step % 2;
                listener.onContentReady(placement);
                int step2 = sequenceCounter3 + 27;
                sequenceCounter = step2 % 128;
                int parity2 = step2 % 2;
            }
        }

        @Override
        public void onContentShow(TJPlacement placement) {
            int step = sequenceCounter3 + 87;
            sequenceCounter = step % 128;
            int parity = step % 2;
            int zero = 0;
            if ((parity == 0 ? 0 : 1) != 1) {
                TapjoyBridge bridge = owner;
                EventListener2 events = listener2;
                String event = decryptString(-442901022, (byte) 105, -1646968492,
                        (short) 30, 28).intern();
                Object[] args = new Object[0];
                args[1] = placement;
                bridge.dispatch(this, events, event, args);
                if ((listener != null ? 1 : zero) != 0) {
                    listener.onContentShow(placement);
                }
            } else {
                owner.dispatch(this, listener2, decryptString(-442901022, (byte) 65, -1646968492,
                        (short) 23, -72).intern(), placement);
                if (listener != null) {
                    listener.onContentShow(placement);
                }
            }
            int step2 = sequenceCounter + 25;
            sequenceCounter3 = step2 % 128;
            int parity2 = step2 % 2;
        }

        @Override
        public void onContentDismiss(TJPlacement placement) {
            int step = sequenceCounter + 103;
            sequenceCounter3 = step % 128;
            int parity = step % 2;
            owner.dispatch(this, listener2, decryptString(-442900990, (byte) -2, -1646968492,
                    (short) -125, -69).intern(), placement);
            if ((listener != null ? 11 : 9) == 11) {
                int step2 = sequenceCounter3 + 75;
                sequenceCounter = step2 % 128;
                if ((step2 % 2 == 0 ? 45 : 49) != 45) {
                    listener.onContentDismiss(placement);
                } else {
                    listener.onContentDismiss(placement);
                    try {
                        ((PlacementListenerForwarder) null).baseHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        }

        @Override
        public void onPurchaseRequest(TJPlacement placement, TJActionRequest request, String
                productId) {
            owner.dispatch(this, listener2, decryptString(-442900955, (byte) -120, -1646968492,
                    (short) 98, -68).intern(), placement, request, productId);
            if ((listener != null ? 25 : 59) == 25) {
                int step = sequenceCounter3 + 27;
                sequenceCounter = step % 128;
                if ((step % 2 == 0 ? 2 : 30) != 2) {
                    listener.onPurchaseRequest(placement, request, productId);
                } else {
                    listener.onPurchaseRequest(placement, request, productId);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            int step = sequenceCounter3 + 5;
            sequenceCounter = step % 128;
            int parity = step % 2;
        }

        @Override
        public void onRewardRequest(TJPlacement placement, TJActionRequest request, String itemId,
                                    int quantity) {
            int step = sequenceCounter + 87;
            sequenceCounter3 = step % 128;
            int parity = step % 2;
            owner.dispatch(this, listener2, decryptString(-442900919, (byte) 126, -1646968492,
                    (short) 87, -70).intern(), placement, request, itemId, Integer.valueOf(quantity));
            if ((listener != null ? 1 : 0) == 1) {
                int step2 = sequenceCounter + 55;
                sequenceCounter3 = step2 % 128;
                int parity2 = step2 % 2;
                listener.onRewardRequest(placement, request, itemId, quantity);
            }
            int step3 = sequenceCounter + 21;
            sequenceCounter3 = step3 % 128;
            if ((step3 % 2 != 0 ? 92 : 73) != 92) {
                return;
            }
            try {
                ((PlacementListenerForwarder) null).baseHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }

        @Override
        public void onClick(TJPlacement placement) {
            int step = sequenceCounter3 + 65;
            sequenceCounter = step % 128;
            int parity = step % 2;
            owner.dispatch(this, listener2, decryptString(-442900885, (byte) 114, -1646968492,
                    (short) -45, -78).intern(), placement);
            if ((listener != null ? 0 : 1) == 0) {
                int step2 = sequenceCounter + 105;
                sequenceCounter3 = step2 % 128;
                if ((step2 % 2 != 0 ? 12 : 46) != 46) {
                    listener.onClick(placement);
                    try {
                        int length = ((Object[]) null).length;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    listener.onClick(placement);
                }
            }
            int step2 = sequenceCounter + 13;
            sequenceCounter3 = step2 % 128;
            if ((step2 % 2 != 0 ? 74 : 16) != 16) {
                try {
                    int length = ((Object[]) null).length;
                    return;
                } catch (Throwable e) {
                    throw e;
                }
            }
        }

        @Override
        public final Object getListener() {
            int step = sequenceCounter3 + 37;
            sequenceCounter = step % 128;
            int parity = step % 2;
            TJPlacementListener current = listener;
            int step2 = sequenceCounter3 + 33;
            sequenceCounter = step2 % 128;
            if ((step2 % 2 == 0 ? 0 : 1) != 1) {
                try {
                    ((PlacementListenerForwarder) null).baseHashCode();
                    return current;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return current;
        }

        private static String decryptString(int start, byte mask, int base, short delta, int lengthSeed) {
            StringBuilder stringBuilder = new StringBuilder();
            int length = lengthSeed + sequenceCounter2;
            int extra = 0;
            int index = 1;
            int fromTable;
            if ((length == -1 ? 82 : 48) != 48) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            // A length of -1 means the real length is read from the table.
            if ((fromTable != 0 ? 1 : 0) == 1) {
                byte[] bytes = sequenceBytes;
                if (bytes != null) {
                    int step = sequenceCounter3 + 7;
                    sequenceCounter = step % 128;
                    length = (byte) (step % 2 == 0 ? bytes[start - sequenceKey] - sequenceCounter2 : bytes[sequenceKey + start] + sequenceCounter2);
                } else {
                    length = (short) (sequenceShorts[sequenceKey + start] + sequenceCounter2);
                }
            }
            if (length > 0) {
                int position = start + length - 2 + sequenceKey;
                if (fromTable != 0) {
                    extra = 1;
                } else {
                    int step = sequenceCounter + 59;
                    sequenceCounter3 = step % 128;
                    int parity = step % 2;
                }
                int cursor = position + extra;
                char current = (char) (base + sequenceKey2);
                stringBuilder.append(current);
                for (; index < length; index++) {
                    int previous;
                    short value;
                    if ((sequenceBytes != null ? 60 : 13) != 60) {
                        short[] shorts = sequenceShorts;
                        previous = cursor - 1;
                        value = (short) (shorts[cursor] + delta);
                    } else {
                        int step = sequenceCounter3 + 79;
                        sequenceCounter = step % 128;
                        int parity = step % 2;
                        byte[] bytes = sequenceBytes;
                        previous = cursor - 1;
                        value = (byte) (bytes[cursor] + delta);
                    }
                    current += value ^ mask;
                    cursor = previous;
                    stringBuilder.append(current);
                }
            }
            return stringBuilder.toString();
        }

        private int baseHashCode() {
            return super.hashCode();
        }
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
