package address

/**
 * A request naming a postal address, as SubscriptionRepository.getAddressLabel takes it; nothing
 * reads a member of it.
 */
class AddressRequest
