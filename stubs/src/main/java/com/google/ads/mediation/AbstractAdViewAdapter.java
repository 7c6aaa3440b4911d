// Stand-in for play-services-ads' AbstractAdViewAdapter (mediation adapter base); only its type is used.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {}
