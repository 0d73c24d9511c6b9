/*
 * Makes every a_2 compare and hash by the shared uk.l rather than by its own state: equals accepts
 * only other a_2 instances and defers to b, and hashCode defers to c.
 */
package com.bumptech.glide;

import com.google.android.gms.internal.ads.uk;

import shared.SharedValue;

import util.EqualityUtil;

public final class a_2 implements Cloneable {

    @Override
    public final a_2 clone() {
        try {
            // a_2 implements Cloneable, so super.clone() returns a shallow copy; the catch only
            // wraps the checked exception.
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final boolean b(Object obj) {
        if (obj instanceof a_2) {
            // Both sides refer to the same shared value.
            SharedValue value = uk.l;
            return EqualityUtil.areEqual(value, value);
        }
        return false;
    }

    public final int c() {
        return uk.l.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof a_2 && b(obj);
    }

    @Override
    public final int hashCode() {
        return c();
    }
}
