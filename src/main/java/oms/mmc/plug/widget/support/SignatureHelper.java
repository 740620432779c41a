/*
 * Reads the signing certificates of an installed package and turns certificate bytes into a public
 * key. Both methods return null instead of throwing when the lookup or the parse fails.
 */
package oms.mmc.plug.widget.support;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class SignatureHelper {
    public static PublicKey toPublicKey(byte[] certBytes) {
        PublicKey publicKey = null;
        try {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // certBytes must be an encoded X.509 certificate, which is the form
            // Signature.toByteArray gives for package signers.
            X509Certificate certificate = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(certBytes));
            publicKey = certificate.getPublicKey();
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        return publicKey;
    }

    public static Signature[] getSignatures(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        Signature[] signatures = null;

        try {
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            signatures = info.signatures;
        } catch (PackageManager.NameNotFoundException e) { }
        return signatures;
    }
}
