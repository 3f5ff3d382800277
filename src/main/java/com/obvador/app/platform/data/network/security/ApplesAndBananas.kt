/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package com.obvador.app.platform.data.network.security

class ApplesAndBananas
