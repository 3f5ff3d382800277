package device

/** The device the app runs on. */
interface DeviceInfo
