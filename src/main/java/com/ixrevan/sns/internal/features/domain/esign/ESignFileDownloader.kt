/*
 * Downloads an e-sign file by index from the applicant repository and writes its bytes to a named
 * file in a target directory on the IO dispatcher. It returns the written File, or a failure when
 * the copy reports false or any step throws.
 */
package com.ixrevan.sns.internal.features.domain.esign

import com.ixrevan.sns.core.data.model.SNSGeneralException
import com.ixrevan.sns.internal.core.common.copyStream
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantRepository
import java.io.ByteArrayInputStream
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ESignFileDownloader {

    suspend fun downloadAndSave(
        targetDir: File,
        applicantRepository: ApplicantRepository,
        fileIndex: Int,
        fileName: String
    ): Result<File> {
        return try {
            withContext(Dispatchers.IO) {
                // Creates the directory chain before the file is opened; an existing directory is
                // left as is.
                targetDir.mkdirs()
                val outputFile = File(targetDir, fileName)
                val inputStream = ByteArrayInputStream(applicantRepository.downloadESignFile(fileIndex))

                val result = copyStream(inputStream, outputFile.outputStream())

                // copyStream reports success as a boolean, so false is turned into a failure with
                // a general SNS exception.
                if (result) Result.success(outputFile)
                else Result.failure(SNSGeneralException("Error saving file"))
            }
        } catch (e: Exception) {
            // Exceptions from the download, directory creation or file opening are returned rather
            // than thrown.
            Result.failure(e)
        }
    }
}
