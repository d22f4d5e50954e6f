package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A connector's service config: the network it serves and its pages, each with the events it
 * listens to and the named calls its scripts define, over the settings its scripts read. The remote
 * config that would describe the rest (app id, keys, credentials) has hidden keys, so those stay
 * empty.
 */
final class ServiceConfig {
    private String name;
    private Map<String, PageConfig> children;
    private CallResult tree;

    ServiceConfig(String name, Map<String, PageConfig> children, CallResult tree) {
        this.name = name;
        this.children = children;
        this.tree = tree;
    }

    final String getName() {
        return name;
    }

    final Map<String, PageConfig> getChildren() {
        return children;
    }

    final CallResult getTree() {
        return tree;
    }

    final Credentials getMeta() {
        return null;
    }

    final String getSummary() {
        return null;
    }

    final String getCategory() {
        return null;
    }

    final String getKind() {
        return null;
    }

    final String getTag() {
        return null;
    }

    final List<String> getKeys() {
        return new ArrayList<String>();
    }

    final String findMatch(String adapterName) {
        return null;
    }
}
