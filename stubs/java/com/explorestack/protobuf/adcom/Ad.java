// Stand-in for the BidMachine protobuf models (com.explorestack.protobuf).
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.Any;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Nothing is ever set. getAdomain and getBundle give null at any index, where protobuf lists
 * throw, and the other getters give null or an empty list.
 */
public class Ad {
    private final Map<Integer, String> adomain = new HashMap<>();
    private final Map<Integer, String> bundle = new HashMap<>();
    private final List<Any> extProto = new ArrayList<>();
    private Display display;
    private Video video;
    private String id;

    public static class Display {
        private Object banner;

        public Object getBanner() {
            return banner;
        }
    }

    public static class Video {
        private String adm;

        public String getAdm() {
            return adm;
        }
    }

    public String getAdomain(int index) {
        return adomain.get(index);
    }

    public String getBundle(int index) {
        return bundle.get(index);
    }

    public Display getDisplay() {
        return display;
    }

    public List<Any> getExtProtoList() {
        return extProto;
    }

    public String getId() {
        return id;
    }

    public Video getVideo() {
        return video;
    }
}
