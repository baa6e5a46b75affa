/*
 * Captures the generic type List<Device.Many> as a Gson TypeToken so a device list can be parsed
 * with its element type; the fragment is only stored.
 */
package com.talvefen.kanglong.fragment;

import com.google.gson.reflect.TypeToken;
import com.talvefen.kanglong.bean.Device;

import java.util.List;

/**
 * MainFragment里面设备列表的Gson类型
 *
 */

class DeviceListTypeToken extends TypeToken<List<Device.Many>> {
  final MainFragment fragment;

  DeviceListTypeToken(MainFragment fragment) {
    this.fragment = fragment;
  }
}
