#!/bin/sh -e
# Packs the resources under the ids in R.java, then builds and tests with Gradle
gradle --no-daemon -q testClasses
mkdir -p build/ids/values
echo "<resources>$(awk '/class/ { t = $5 } / int / { if (t == "style") gsub("_", ".", $4);
    printf "<public type=\"%s\" name=\"%s\" id=\"%d\" />", t, $4, $6 }' src/main/java/com/solvenix/arena/R.java)</resources>" > build/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S build/ids -S src/main/res -I $(find ~/.gradle -name 'android-all-*.jar') -F build/arena.ap_
unzip -p $(find ~/.gradle -name 'monitor-*.aar') classes.jar > build/monitor.jar
gradle --no-daemon cleanTest test
