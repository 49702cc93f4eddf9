package com.calmeto.luminous_hpv_lite.mesh;

/** Holds the root certificate for certificate-based provisioning; none is loaded, so provisioning uses none. */
public class CertCacheService {
    private static final CertCacheService INSTANCE = new CertCacheService();
    private byte[] rootCert;

    public static CertCacheService getInstance() {
        return INSTANCE;
    }

    public byte[] getRootCert() {
        return rootCert;
    }
}
