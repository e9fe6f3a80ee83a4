/*
 * Declares an empty interface with no members; it is only a named type.
 */
package com.fenlavik.framework.logistics.group;

public interface Kuaidi100ExpressGroup {
}
