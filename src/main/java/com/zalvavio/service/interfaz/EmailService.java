/*
 * Contract for sending one email described by an EmailDto, returning whether it succeeded.
 */
package com.zalvavio.service.interfaz;

import com.zalvavio.dto.EmailDto;

import org.springframework.stereotype.Service;

@Service
public interface EmailService {

    public boolean sendMail(EmailDto mailDto) throws Exception;
}
