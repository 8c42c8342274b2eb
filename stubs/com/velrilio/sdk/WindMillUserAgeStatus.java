// Stand-in for the ad SDK's age-restriction status.
package com.velrilio.sdk;

public enum WindMillUserAgeStatus {
    WindAgeRestrictedStatusNO
}
