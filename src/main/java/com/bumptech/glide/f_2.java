/*
 * Holds configuration: the twelve non-final fields c through p (skipping l and m) start null,
 * while a, b, l and m are set during construction.
 */
package com.bumptech.glide;

import androidx.lifecycle.y_2;

import callbacks.IndexedCallback;

import collection.CompactMap;

import engine.ResourceEngine;

import executor.TaskExecutor;

import java.util.List;

import memory.MemorySizing;
import memory.MemoryStore;

import monitor.MonitorFactory;

import pool.BufferPool;
import pool.ObjectPool;

import shared.SharedValue;

public final class f_2 {

    public ResourceEngine c;
    public ObjectPool d;
    public BufferPool e;
    public MemoryStore f;
    public TaskExecutor g;
    public TaskExecutor h;
    public MemorySizing i;
    public MonitorFactory j;
    public SharedValue k;
    public SharedValue n;
    public TaskExecutor o;
    public List p;
    public final CompactMap a = new CompactMap();
    public final y_2 b = new y_2(2);
    public final int l;
    public final IndexedCallback m;

    public f_2() {
        this.l = 4;
        // this is passed to IndexedCallback before the constructor returns, while the twelve
        // non-final fields are still null.
        this.m = new IndexedCallback(13, this);
    }
}
