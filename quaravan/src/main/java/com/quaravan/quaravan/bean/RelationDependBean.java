/*
 * Recursive string-keyed map in which each value is another RelationDependBean, so instances form
 * a tree of named nodes and an empty map is a leaf.
 */
package com.quaravan.quaravan.bean;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class RelationDependBean extends HashMap<String, RelationDependBean> {

    /**
     * These members delegate straight to HashMap, narrowing the signatures to String keys and
     * RelationDependBean values without changing behaviour.
     */
    public Set<Map.Entry<String, RelationDependBean>> getEntries() {
        return super.entrySet();
    }

    public Set<String> getKeys() {
        return super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection<RelationDependBean> getValues() {
        return super.values();
    }

    /**
     * Removes the entry only when the key currently maps to an equal value, and reports whether it
     * did.
     */
    public boolean remove(final String key, final RelationDependBean value) {
        return super.remove(key, value);
    }

    public boolean containsValue(final RelationDependBean value) {
        return super.containsValue(value);
    }

    public RelationDependBean get(final String key) {
        return super.get(key);
    }

    public RelationDependBean getOrDefault(final String key, final RelationDependBean defaultValue) {
        return super.getOrDefault(key, defaultValue);
    }

    public RelationDependBean remove(final String key) {
        return super.remove(key);
    }

    public boolean containsKey(final String key) {
        return super.containsKey(key);
    }
}
