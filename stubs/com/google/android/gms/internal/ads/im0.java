// Stand-in for the consent SDK's form error.
package com.google.android.gms.internal.ads;

public final class im0 {
}
