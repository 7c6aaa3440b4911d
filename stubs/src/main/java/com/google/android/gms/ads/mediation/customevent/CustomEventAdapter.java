// Stand-in for play-services-ads' CustomEventAdapter; only its type is used.
package com.google.android.gms.ads.mediation.customevent;

public class CustomEventAdapter {}
