/*
 * Receives ad callbacks for one of two owners and routes each by kind, which only the chosen
 * constructor sets. Kind 0 shows, hides or refills a banner container and builds reload requests
 * through the static InterstitialAds.adHelper, which loadBanner stores before the posted
 * BannerAdLoader creates this listener. Kind 1 passes results on to its nc0 owner.
 */
package com.GalroNix.BusinessEthicsBooksOffline.Helper;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.nc0;

import j3.l_2;

/**
 * One listener serves two owners. Kind 0 drives a banner in a FrameLayout for InterstitialAds;
 * kind 1 forwards results to nc0. In kind 1, view holds the id string and adUnitId holds the text
 * argument.
 * In kind 0, adUnitId holds the consent status that reload requests are built for.
 */
public final class BannerAdListener extends j3.c_2 {
    /**
     * Either 0 or 1. Methods b and d send every kind other than 0 down the kind 1 path, while a
     * and g do nothing for kind 1.
     */
    public final int kind;
    public final Object owner;
    public final Object view;
    public final String adUnitId;
    public final j3.i_2 adView;

    public BannerAdListener(InterstitialAds owner, FrameLayout adContainer, String consentStatus, j3.i_2 adView) {
        this.kind = 0;
        this.owner=owner;
        this.view=adContainer;
        this.adUnitId=consentStatus;
        this.adView=adView;
    }

    public BannerAdListener(nc0 owner, String text, j3.i_2 adView, String id) {
        this.kind = 1;
        this.owner=owner;
        this.adUnitId=text;

        this.adView=adView;
        this.view=id;
    }

    @Override
    public void A() {
    }

    @Override
    public void a() {
        switch (kind) {
            case 0:  {
                // show the container again and request a new banner
                FrameLayout adContainer = (FrameLayout)view;

                if (adContainer != null) {
                    adContainer.setVisibility(View.VISIBLE);
                }

                // A fresh request is built from the stored consent status and loaded into the same
                // adView, so the banner is refilled in place rather than recreated.
                j3.f_2 adRequest = InterstitialAds.adHelper.getAdRequest(adUnitId);
                adView.a(adRequest);
                break;
            }
            case 1:  {


                break;
            }
        }
    }

    @Override
    public void b(l_2 loadAdError) {
        switch (kind) {
            case 0:
            {
                FrameLayout adContainer = (FrameLayout)view;

                if (adContainer != null) {
                    // INVISIBLE keeps the container's layout space, so surrounding views keep
                    // their positions while it is hidden.
                    adContainer.setVisibility(View.INVISIBLE);
                }

                break;
            }
            default:
            {
                nc0 owner = (nc0) this.owner;
                String requestId = (String) view;

                // The error passes through nc0.z3, and the result goes to A3 together with the
                // request id held in view.
                owner.A3(nc0.z3(loadAdError), requestId);


                break;
            }
        }

    }

    @Override
    public void d() {
        switch (kind) {
            case 0:  {

                FrameLayout adContainer = (FrameLayout)view;

                if (adContainer != null) {
                    adContainer.setVisibility(View.VISIBLE);
                }

                break;
            }
            default:  {
                nc0 owner = (nc0) this.owner;
                j3.i_2 adView = this.adView;
                String requestId = (String) view;

                // All three values stored by the kind 1 constructor go back to the owner: the ad
                // view, the text argument and the request id.
                owner.v3(adView, adUnitId, requestId);
                break;
            }
        }

    }

    @Override
    public void g() {
        switch (kind) {
            case 0:  {
                InterstitialAds.handler.removeCallbacks(null);

                break;
            }
            case 1:  {


                break;
            }
        }
    }
}
