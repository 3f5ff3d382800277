package vp

/** Factory made for an activity by [VpFactoryProvider]. */
interface VpFactory
