package com.mopub.ads.loader;

/**
 * Package-private and empty: it declares no fields, constructors or methods.
 */
class AdLoaderPlaceholder {

}
