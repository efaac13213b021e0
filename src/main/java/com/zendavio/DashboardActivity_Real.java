package com.zendavio;

/**
 * The base of the realtime screen: a dashboard screen whose network check
 * (isConnected) the realtime screen overrides with its own.
 */
public class DashboardActivity_Real extends DashboardActivity {
}
