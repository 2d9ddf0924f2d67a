package com.a.a.b.a;

/** Short name of universal-image-loader's QueueProcessingType. */
public enum h {
    FIFO, LIFO
}
