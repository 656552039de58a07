package com.lanrano.himachalpradeshhmis.util.geometricprogressview;

/** The figure a GeometricProgressView draws. */
public enum TYPE {
    KITE
}
