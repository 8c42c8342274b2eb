// Stand-in for the ad SDK's developer privacy controller: the same seven methods and defaults as the
// common SDK's CustomController, which it takes over.
package com.velrilio.sdk;

import com.czhj.sdk.common.CustomController;

public abstract class WMCustomController extends CustomController {
}
