/*
 * Wraps the application context and carries the collaborators handed to its constructor, adding
 * two accessors. a() creates a locked RequestSettings on its first call and returns that same
 * object afterwards. b() returns whatever LazyValue produces from the l_2 source, cast to k_2.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import callbacks.IndexedCallback;

import collection.CompactMap;

import config.FeatureFlags;

import engine.ResourceEngine;

import java.util.List;
import java.util.Map;

import lazy.LazyValue;

import pool.BufferPool;

import request.RequestSettings;

import shared.SharedValue;

public final class g_2 extends ContextWrapper {

    public static final a_2 k = new a_2();
    public RequestSettings j;
    public final BufferPool a;
    public final SharedValue c;
    public final IndexedCallback d;
    public final List e;
    public final Map f;
    public final ResourceEngine g;
    public final FeatureFlags h;
    public final int i;
    public final LazyValue b;

    public g_2(Context context, BufferPool bufferPool, l_2 source, SharedValue value, IndexedCallback callback, CompactMap options, List listeners, ResourceEngine engine, FeatureFlags flags, int i) {
        // Only the application context is kept, not the context that was passed in.
        super(context.getApplicationContext());
        this.a = bufferPool;
        this.c = value;
        this.d = callback;
        this.e = listeners;
        this.f = options;
        this.g = engine;
        this.h = flags;
        this.i = i;
        this.b = new LazyValue(source);
    }

    /**
     * Synchronized, so concurrent first calls cannot create two instances; later calls return the
     * same object.
     */
    public final synchronized RequestSettings a() {
        if (this.j == null) {
            RequestSettings settings = new RequestSettings();
            // locked is set before the settings are stored in j, so no caller ever receives them
            // without it.
            settings.locked = true;
            this.j = settings;
        }
        return this.j;
    }

    public final k_2 b() {
        return (k_2) this.b.get();
    }
}
