// Stand-in for the Baidu search SDK.
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
