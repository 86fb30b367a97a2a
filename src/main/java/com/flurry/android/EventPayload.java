/*
 * Base for payloads that hold an enabled flag and a string parameter map, with equality and
 * hashing based on both values.
 */
package com.flurry.android;

import java.util.Map;

public abstract class EventPayload {
    protected boolean enabled;
    protected Map<String, String> params;

    public boolean isEnabled() {
        return this.enabled;
    }

    public Map<String, String> getParams() {
        return this.params;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            EventPayload other = (EventPayload)obj;
            // The params comparison is null-safe: two null maps are equal, and a null map never
            // equals a non-null one.
            return this.enabled == other.isEnabled() && (this.params != null ? this.params.equals(other.getParams()) : other.getParams() == null);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // For example, enabled with null params gives 31 * 1 + 0 = 31.
        int result = this.enabled ? 1 : 0;
        result = 31 * result + (this.params != null ? this.params.hashCode() : 0);
        return result;
    }
}
