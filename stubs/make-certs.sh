#!/usr/bin/env bash
# Stand-in certificates, made by keytool at build time and never committed:
#   standin.p12      the stand-in server's key and certificate (names: the HTTPS hosts the library calls)
#   apiclient_cert.p12  a WeChat Pay client certificate; its password is the merchant id, as the code expects
#   truststore.p12   both certificates, trusted: the caller's javax.net.ssl.trustStore and the server's client trust
# Usage: make-certs.sh <folder> <merchant id>
set -e
dir=$1; mch=$2; pass=changeit
[ -f "$dir/truststore.p12" ] && exit 0
mkdir -p "$dir"
keytool -genkeypair -alias standin -keyalg RSA -keysize 2048 -validity 3650 -dname CN=standin \
  -ext SAN=dns:api.weixin.qq.com,dns:api.mch.weixin.qq.com,dns:apis.map.qq.com,dns:tool.bitefu.net,dns:api.map.baidu.com,dns:localhost \
  -storetype PKCS12 -keystore "$dir/standin.p12" -storepass $pass -keypass $pass
keytool -genkeypair -alias apiclient -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=$mch" \
  -storetype PKCS12 -keystore "$dir/apiclient_cert.p12" -storepass "$mch" -keypass "$mch"
keytool -exportcert -alias standin -keystore "$dir/standin.p12" -storepass $pass -file "$dir/standin.cer"
keytool -exportcert -alias apiclient -keystore "$dir/apiclient_cert.p12" -storepass "$mch" -file "$dir/apiclient.cer"
for alias in standin apiclient; do
  keytool -importcert -noprompt -alias $alias -file "$dir/$alias.cer" -storetype PKCS12 -keystore "$dir/truststore.p12" -storepass $pass
done
