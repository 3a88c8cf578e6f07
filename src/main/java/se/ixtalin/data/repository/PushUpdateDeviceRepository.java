/*
 * Sends a device update request and returns its response directly, signalling I/O failure with
 * IOException.
 */
package se.ixtalin.data.repository;

import java.io.IOException;

import se.ixtalin.data.api.entity.request.push.PushUpdateDeviceRequest;
import se.ixtalin.data.api.entity.response.push.PushUpdateDeviceEntity;

public interface PushUpdateDeviceRepository {

    PushUpdateDeviceEntity updateDevice(PushUpdateDeviceRequest pushUpdateDeviceRequest) throws IOException;
}
