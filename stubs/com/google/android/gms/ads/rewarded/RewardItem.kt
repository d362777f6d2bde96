// Stand-in for Google Mobile Ads' RewardItem, which no registry here serves. No reward is ever
// granted by the stand-ins; the type names what a reward would be.
package com.google.android.gms.ads.rewarded

interface RewardItem
