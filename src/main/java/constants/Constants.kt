/*
 * Implements ConstantsProvider with no overrides, so the interface's defaults supply every member.
 */
package constants

class Constants : ConstantsProvider {

    private companion object
}
