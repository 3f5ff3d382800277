package com.obvador.app.platform.data.network.api.addressbook.models

/**
 * Response of saving an address through network
 */
class PostAddressResponse
