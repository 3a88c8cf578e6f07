package se.ixtalin.data.api.entity.response.push;

/**
 * Response of the device registration; its content is not read.
 */
public class PushUpdateDeviceEntity {
}
