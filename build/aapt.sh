# Unpacks the AARs, links the resources with aapt (R for the app and every library) and
# writes the config Robolectric reads. Run by Maven in generate-sources.
set -e
t=target; mkdir -p $t/classes $t/test-classes/com/android/tools $t/r
res=(-S src/main/res); pk=()
for a in $t/aar/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/*'
  [ -d $d/res ] && res+=(-S $d/res)
  pk+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
for a in $t/testaar/*.aar; do unzip -qo $a classes.jar -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d $t/test-classes -x 'META-INF/*'; done
aapt package -f -m -M src/main/AndroidManifest.xml "${res[@]}" --auto-add-overlay \
  --extra-packages $(IFS=:; echo "${pk[*]}") -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/r -F $t/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.syrifen.onlinebgremover\n' \
  $PWD/src/main/AndroidManifest.xml $PWD/$t/resources.ap_ > $t/test-classes/com/android/tools/test_config.properties
