/*
 * A top-level mutable factory that returns a default CoreSettings; reassigning it changes what
 * later calls produce.
 */
package core.settings

var coreSettingsFactory: () -> CoreSettings = { CoreSettings() }
