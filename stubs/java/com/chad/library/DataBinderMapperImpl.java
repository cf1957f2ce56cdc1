/*
 * Stand-in for the data-binding mapper of BRVAH (com.chad.library), which its published AAR does
 * not hold and no registry serves. It owns no layout.
 */
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
