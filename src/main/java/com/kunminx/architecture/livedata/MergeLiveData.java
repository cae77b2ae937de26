package com.kunminx.architecture.livedata;

import android.util.Pair;

import androidx.lifecycle.MediatorLiveData;

/**
 * 值为 Pair<String, Integer> 的 MediatorLiveData，可通过 addSource 合并多个 LiveData
 */
public class MergeLiveData extends MediatorLiveData<Pair<String, Integer>> {
}
